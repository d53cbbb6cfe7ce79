/*
 * Binds the item_cash_header layout, a RelativeLayout root that holds a Banner, with no variables
 * to bind. The constructor maps two views, exposes the Banner as the public bannerView, clears
 * only the root's tag and calls invalidateAll. executeBindings has no views to update and only
 * resets the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;
import com.youth.banner.Banner;

public class ItemCashHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The banner is found by its id and stored at index 1, which is why the constructor does
        // not clear its tag.
        sViewsWithIds.put(R.id.banner, 1);
    }

    private final RelativeLayout rootLayout;
    public final Banner bannerView;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCashHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bannerView = (Banner) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ItemCashHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCashHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cash_header, root, attachToRoot, bindingComponent);
    }

    public static ItemCashHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs bind's tag check on the new
        // root.
        return bind(inflater.inflate(R.layout.item_cash_header, null, false), bindingComponent);
    }

    public static ItemCashHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A null tag or another layout's tag raises
        // RuntimeException, with the tag in the message.
        if (!"layout/item_cash_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashHeaderBinding(bindingComponent, view);
    }
}
