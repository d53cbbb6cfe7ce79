/*
 * Binds the monthly-bill layout, which has the same shape as the bill list: an empty-state text, a
 * swipe-refresh container and a recycler view. Its only variable, empty, drives the empty text's
 * visibility. setEmpty marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings applies
 * the visibility when either bit is set. No fields are observed, so a rebind is requested only
 * through setEmpty, setVariable or invalidateAll. The static inflate and bind methods build an
 * instance only after bind has checked the root view's tag.
 */
package com.evvera.xyf.databinding;

public class FragmentBillMonthlyBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvera.xyf.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.evvera.xyf.R.id.recycler_view, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView emptyView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    // variables
    private boolean empty;

    public FragmentBillMonthlyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Nothing is observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Four mapped slots. The refresh layout (2) and the recycler view (3) come from the id
        // table rather than from tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[1];
        this.emptyView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is enough for the visibility to be recomputed from the
                // current value of empty.
                mDirtyFlags = 0x2L;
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

    public void setEmpty(boolean Empty) {
        // The value is stored before the bit is set, so a pass triggered by requestRebind sees it.
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return empty;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 10 :
                // Unboxing a null value here throws NullPointerException.
                setEmpty((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int emptyViewVisibility = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock together, so flags set concurrently are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        // Runs when the variable changed or a full refresh is pending, that is, when either bit in
        // 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (empty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // View.VISIBLE (0) when empty, otherwise View.GONE (8), which also frees the text's
            // space in the layout.
            emptyViewVisibility = empty ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentBillMonthlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillMonthlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillMonthlyBinding)android.databinding.DataBindingUtil.inflate(inflater, 
                com.evvera.xyf.R.layout.fragment_bill_monthly, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillMonthlyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillMonthlyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies to this
        // path.
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_bill_monthly, null, false), bindingComponent);
    }
    public static FragmentBillMonthlyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillMonthlyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, including one with a null
        // tag, by throwing RuntimeException.
        if (!"layout/fragment_bill_monthly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillMonthlyBinding(bindingComponent, view);
    }
}
