/*
 * Binds a monthly bill header row to a RepayItemState held in mVm. It fills three TextViews and
 * switches the visibility of the button, the date line and the amount according to vm.unpaid.
 * setVm registers the model as observed field 0, so a notification with field id 0 sets bit 0x1
 * through onFieldChange and onChangeVm and schedules a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings refreshes texts and visibility when either bit is set, but attaches the click
 * listener only on 0x2. A tap on actionButton reaches _internalCallbackOnClick, which asks the
 * current model's presenter to load the month precondition.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayItemState;

public class ItemBillMothlyHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // text_title is found by its id rather than by a binding tag and lands at index 6, so the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.text_title, 6);
    }

    private final RelativeLayout rootLayout;
    public final TextView headerText;
    private final TextView primaryText;
    private final TextView secondaryText;
    private final TextView amountText;
    public final Button actionButton;
    public final TextView titleText;
    private RepayItemState mVm;
    /**
     * Created once with source id 1 and forwards taps to _internalCallbackOnClick, so the button
     * is not re-wired when the model changes.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means vm changed and bit 0x2 means a full refresh. The initial all-ones value is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemBillMothlyHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields and matches the single slot 0 that setVm
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[4];
        this.secondaryText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.titleText = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 64 is recognised. Any other id returns false without changing the binding.
            case 64:
                setVm((RepayItemState) variable);
                return true;
        }
        return false;
    }

    public void setVm(RepayItemState vm) {
        // Moves the change listener in slot 0 onto this model, so later notifications from vm
        // reach onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public RepayItemState getVm() {
        return mVm;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((RepayItemState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(RepayItemState vm, int fieldId) {
        // Only field id 0 sets the vm bit. Any other field id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mVm at tap time, so the button acts on whichever model was set last. With no model
        // the tap is ignored.
        RepayItemState vm = mVm;
        if (vm != null) {
            vm.presenter.loadCurrentMonthPrecondition();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setVm that arrives while views are
        // updating sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmDateText = null;
        java.lang.CharSequence vmTitleText = null;
        boolean vmUnpaid = false;
        java.lang.CharSequence vmAmountText = null;
        int vmUnpaidViewVISIBLEViewINVISIBLE = 0;
        int vmUnpaidViewGONEViewVISIBLE = 0;
        RepayItemState vm = mVm;

        // 0x3 covers both a model change and a full refresh. With only 0x2 set, for example right
        // after construction with no setVm, this branch still runs and shows the null-model state.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null vm the texts stay null and unpaid stays false. The button and date line
            // become INVISIBLE and amountText stays VISIBLE.
            if (vm != null) {
                // read vm.dateText
                vmDateText = vm.dateText;
                // read vm.unpaid
                vmUnpaid = vm.unpaid;
                // read vm.titleText
                vmTitleText = vm.titleText;
                // read vm.amountText
                vmAmountText = vm.amountText;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmUnpaid) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }


            // read vm.unpaid ? View.VISIBLE : View.INVISIBLE
            vmUnpaidViewVISIBLEViewINVISIBLE = vmUnpaid ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read vm.unpaid ? View.GONE : View.VISIBLE
            vmUnpaidViewGONEViewVISIBLE = vmUnpaid ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When unpaid, the button and date line show and amountText is GONE. When paid, the
            // first two are INVISIBLE so they keep their space.
            this.actionButton.setVisibility(vmUnpaidViewVISIBLEViewINVISIBLE);
            // The text sources cross over: primaryText gets vm.amountText, secondaryText gets
            // vm.dateText and headerText gets vm.titleText. titleText is never set here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, vmAmountText);
            this.secondaryText.setVisibility(vmUnpaidViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, vmDateText);
            this.amountText.setVisibility(vmUnpaidViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, vmTitleText);
        }
        // Bit 0x2 is set only by invalidateAll. So the listener is attached on the first pass
        // after construction and after any later invalidateAll, not on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }

    public static ItemBillMothlyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMothlyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBillMothlyHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bill_mothly_header, root, attachToRoot, bindingComponent);
    }

    public static ItemBillMothlyHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMothlyHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_bill_mothly_header, null, false), bindingComponent);
    }

    public static ItemBillMothlyHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMothlyHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, makes bind throw
        // RuntimeException.
        if (!"layout/item_bill_mothly_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillMothlyHeaderBinding(bindingComponent, view);
    }
}
