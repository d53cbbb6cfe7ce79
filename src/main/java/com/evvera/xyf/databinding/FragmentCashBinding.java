/*
 * Binds the cash layout and exposes its toolbar and recycler view as fields for the caller to
 * configure. It declares no variables and observes no fields. executeBindings has no view updates
 * and only clears the dirty flags, so a pass, whether from invalidateAll or pending at
 * construction, does nothing else.
 */
package com.evvera.xyf.databinding;

public class FragmentCashBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 1 and the recycler view slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(com.evvera.xyf.R.id.tool_bar, 1);
        sViewsWithIds.put(com.evvera.xyf.R.id.recycler_view, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;

    public FragmentCashBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it exists only to mark a pending
                // pass.
                mDirtyFlags = 0x1L;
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only resets the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCashBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.evvera.xyf.R.layout.fragment_cash, root, attachToRoot, bindingComponent);
    }
    public static FragmentCashBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies to this
        // path.
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_cash, null, false), bindingComponent);
    }
    public static FragmentCashBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCashBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is rejected with
        // RuntimeException.
        if (!"layout/fragment_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashBinding(bindingComponent, view);
    }
}
