/*
 * Binds the small-withdraw-over sub layout, whose only named view is a confirm button inside a
 * root ScrollView, and binds no variables. The static factories inflate the layout or verify a
 * view's tag before building the binding. Construction maps the two views, then invalidateAll
 * flags the binding and requests a rebind that executeBindings satisfies by clearing the flags.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.evvera.xyf.R;

public class SubFragmentSmallWithdrawOverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnConfirm;
    /**
     * Starts with all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView rootScrollView;

    static {
        // The confirm button takes slot 1 and the root ScrollView slot 0, matching the size-2
        // array the constructor maps.
        sViewsWithIds.put(R.id.btn_confirm, 1);
    }

    public SubFragmentSmallWithdrawOverBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[1];
        this.rootScrollView = (ScrollView) bindings[0];
        // Removing the root's layout tag means a later bind call on this view fails the tag check
        // and throws.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so setVariable reports every id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every observable, since none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static SubFragmentSmallWithdrawOverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSmallWithdrawOverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, DataBindingComponent bindingComponent) {
        return (SubFragmentSmallWithdrawOverBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_small_withdraw_over, viewGroup, z, bindingComponent);
    }

    public static SubFragmentSmallWithdrawOverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSmallWithdrawOverBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root itself; bind then verifies
        // the tag.
        return bind(layoutInflater.inflate(R.layout.sub_fragment_small_withdraw_over, null, false), bindingComponent);
    }

    public static SubFragmentSmallWithdrawOverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSmallWithdrawOverBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this check and reaches the exception.
        if ("layout/sub_fragment_small_withdraw_over_0".equals(view.getTag())) {
            return new SubFragmentSmallWithdrawOverBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
