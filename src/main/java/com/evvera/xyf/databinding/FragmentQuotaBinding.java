/*
 * Binds the quota fragment layout, which has a single RelativeLayout root and no variables,
 * includes or views found by id. The static inflate and bind methods check the root tag and then
 * build the instance, and the binding pass only clears the dirty flag.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;

public class FragmentQuotaBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public FragmentQuotaBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // With both tables null, the array has one slot, holding the root.
        Object[] os = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) os[0];
        // Clears the layout tag on the root before setRootTag stores the binding on it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentQuotaBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_quota, null, false), bindingComponent);
    }

    public static FragmentQuotaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuotaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_quota_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuotaBinding(bindingComponent, view);
    }

    public static FragmentQuotaBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuotaBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuotaBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentQuotaBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_quota, group, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass so hasPendingBindings returns true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable ids are accepted, so this always returns false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
