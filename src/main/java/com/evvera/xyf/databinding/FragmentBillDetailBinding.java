/*
 * Binds the bill-detail layout to a BillItemState (vm) and a PaymentPresenter. setVm observes the
 * vm in local slot 0 and sets bit 0x1, setPresenter sets bit 0x2 and invalidateAll sets bit 0x4.
 * When 0x1 or 0x4 is set, executeBindings copies the vm's icon, three texts and two unpaid flags
 * into the views. The three click listeners are attached only on 0x4. Clicks come back through
 * source ids 1 to 3 to _internalCallbackOnClick, which reads the presenter at click time, so a
 * presenter set after binding is still used without a rebind.
 */
package com.evvera.xyf.databinding;

public class FragmentBillDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids but no bound expressions get slots 8, 9 and 10 in the mapped array.
        sViewsWithIds.put(com.evvera.xyf.R.id.text_current_pay_desc, 8);
        sViewsWithIds.put(com.evvera.xyf.R.id.division, 9);
        sViewsWithIds.put(com.evvera.xyf.R.id.recycler_view, 10);
    }
    // views
    public final android.widget.TextView currentOrderView;
    public final android.view.View divisionView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView backButton;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView currentAmountText;
    private final android.widget.TextView totalOrderView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView totalAmountText;
    public final android.widget.TextView currentPayDescView;
    public final android.widget.TextView titleText;
    // variables
    private com.evvera.xyf.viewmodel.BillItemState vm;
    private com.evvera.xyf.presenter.PaymentPresenter presenter;
    // listeners
    private final android.view.View.OnClickListener currentOrderListener;
    private final android.view.View.OnClickListener totalOrderListener;
    private final android.view.View.OnClickListener backButtonListener;

    public FragmentBillDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, slot 0, which setVm registers for the vm.
        super(bindingComponent, root, 1);
        // Maps the tree into eleven slots: 0 to 7 for bound views and 8 to 10 for the id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.currentOrderView = (android.widget.TextView) bindings[5];
        this.currentOrderView.setTag(null);
        this.divisionView = (android.view.View) bindings[9];
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentAmountText = (android.widget.TextView) bindings[6];
        this.currentAmountText.setTag(null);
        this.totalOrderView = (android.widget.TextView) bindings[7];
        this.totalOrderView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.totalAmountText = (android.widget.TextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.currentPayDescView = (android.widget.TextView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        currentOrderListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        totalOrderListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        backButtonListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. executeBindings tests both the 0x5 mask and the 0x4
                // mask, so the vm views and the listeners are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setVm(com.evvera.xyf.viewmodel.BillItemState Vm) {
        // Makes observer slot 0 track the new vm. Later property changes on it arrive in
        // onFieldChange with local field id 0.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 64 is the same id that setVariable routes to setVm.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public com.evvera.xyf.viewmodel.BillItemState getVm() {
        return vm;
    }
    public void setPresenter(com.evvera.xyf.presenter.PaymentPresenter Presenter) {
        // The presenter is stored without an observer registration. Bit 0x2 falls outside both
        // masks tested in executeBindings, and the presenter is read only when a click arrives.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public com.evvera.xyf.presenter.PaymentPresenter getPresenter() {
        return presenter;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 64 goes to setVm and id 35 to setPresenter, and any other id returns false. A value
        // of the wrong type for either id fails the cast with ClassCastException.
        switch(variableId) {
            case 64 :
                setVm((com.evvera.xyf.viewmodel.BillItemState) variable);
                return true;
            case 35 :
                setPresenter((com.evvera.xyf.presenter.PaymentPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.evvera.xyf.viewmodel.BillItemState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.evvera.xyf.viewmodel.BillItemState Vm, int fieldId) {
        // Only field id 0, a change to the whole vm, marks bit 0x1 for a rebind. Other field ids
        // report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasCurrentUnpaid = false;
        android.graphics.drawable.Drawable vmIcon = null;
        java.lang.CharSequence vmCurrentAmountText = null;
        boolean vmHasUnpaid = false;
        java.lang.CharSequence vmTitleText = null;
        java.lang.CharSequence vmTotalAmountText = null;
        // Reads the field once, so every value below comes from the same vm instance even if setVm
        // runs meanwhile.
        com.evvera.xyf.viewmodel.BillItemState vm = this.vm;

        // Mask 0x5 means the vm changed (0x1) or a full refresh is pending (0x4). For example,
        // after only setPresenter the flags are 0x2, 0x2 & 0x5 is 0, and the views are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null vm the locals keep their defaults, so both order views are disabled
                // and the icon and texts receive null.
                if (vm != null) {
                    // read vm.hasCurrentUnpaid
                    vmHasCurrentUnpaid = vm.hasCurrentUnpaid;
                    // read vm.icon
                    vmIcon = vm.icon;
                    // read vm.currentAmountText
                    vmCurrentAmountText = vm.currentAmountText;
                    // read vm.hasUnpaid
                    vmHasUnpaid = vm.hasUnpaid;
                    // read vm.titleText
                    vmTitleText = vm.titleText;
                    // read vm.totalAmountText
                    vmTotalAmountText = vm.totalAmountText;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each order view is enabled only when its matching unpaid flag is true:
            // hasCurrentUnpaid for current and hasUnpaid for total.
            this.currentOrderView.setEnabled(vmHasCurrentUnpaid);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, vmIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentAmountText, vmCurrentAmountText);
            this.totalOrderView.setEnabled(vmHasUnpaid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, vmTotalAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleText);
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.currentOrderView.setOnClickListener(currentOrderListener);
            this.backButton.setOnClickListener(backButtonListener);
            this.totalOrderView.setOnClickListener(totalOrderListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor.
        switch(sourceId) {
            case 1: {
                boolean presenterNotNull = false;
                com.evvera.xyf.presenter.PaymentPresenter presenter = this.presenter;




                // With no presenter set, the click is dropped silently.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.loadBillTrade();
                }
                break;
            }
            case 2: {
                boolean presenterNotNull = false;
                com.evvera.xyf.presenter.PaymentPresenter presenter = this.presenter;




                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    // The string argument tells loadPayPrecondition which amount is being paid:
                    // order_current here, order_total in case 3.
                    presenter.loadPayPrecondition("order_current");
                }
                break;
            }
            case 3: {
                boolean presenterNotNull = false;
                com.evvera.xyf.presenter.PaymentPresenter presenter = this.presenter;




                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.loadPayPrecondition("order_total");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, 
                com.evvera.xyf.R.layout.fragment_bill_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies to this
        // path.
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_bill_detail, null, false), bindingComponent);
    }
    public static FragmentBillDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. A different or null tag throws
        // RuntimeException.
        if (!"layout/fragment_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillDetailBinding(bindingComponent, view);
    }
}
