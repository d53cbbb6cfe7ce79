/*
 * Binds the bill-list layout: an empty-state text view, a swipe-refresh container and a recycler
 * view. The layout has one variable, empty. setEmpty sets bit 0x1 and invalidateAll sets bit 0x2.
 * On either bit, executeBindings shows the empty view when empty is true and hides it otherwise.
 * The refresh and list views are exposed as fields for the caller to set up. Nothing is observed,
 * so only setEmpty, setVariable and invalidateAll schedule work.
 */
package com.evvera.xyf.databinding;

public class FragmentBillListBinding extends android.databinding.ViewDataBinding {
    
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

    public FragmentBillListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: root 0, empty view 1, refresh layout 2 and recycler view 3.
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
                // Bit 0x2 alone falls inside the 0x3 mask tested in executeBindings, so a full
                // refresh reapplies the visibility.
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
        // Stores the value first, then marks bit 0x1, so the next executeBindings reads the new
        // value.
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
                // The cast unboxes the object, so passing null for id 10 throws
                // NullPointerException.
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
            // Copies and clears the flags under the lock, so a setEmpty that arrives during
            // binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        // Mask 0x3 means the variable changed (0x1) or a full refresh (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            if (empty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. For example, empty true gives 0 and shows the
            // text, while false gives 8 and removes it from the layout.
            emptyViewVisibility = empty ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillListBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.evvera.xyf.R.layout.fragment_bill_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies to this
        // path.
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_bill_list, null, false), bindingComponent);
    }
    public static FragmentBillListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker. Any other tag, including null, throws
        // RuntimeException.
        if (!"layout/fragment_bill_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillListBinding(bindingComponent, view);
    }
}
