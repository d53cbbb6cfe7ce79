/*
 * Binds the item_bill_monthly_separate layout, which exposes only its FrameLayout root and has no
 * variables. The constructor maps one view, clears the root's tag and calls invalidateAll, which
 * sets flag 0x1 and requests a rebind. executeBindings has nothing to update, so it only clears
 * the flags. The inflate overloads that take no parent go through bind, which checks the root's
 * tag before constructing the binding.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvera.xyf.R;

public class ItemBillMonthlySeparateBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0, after which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public ItemBillMonthlySeparateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for one slot. Index 0 is the root, which is why rootLayout reads bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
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
        // No variable id is accepted, so any call returns false and leaves the flags untouched.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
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

    public static ItemBillMonthlySeparateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlySeparateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBillMonthlySeparateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bill_monthly_separate, root, attachToRoot, bindingComponent);
    }

    public static ItemBillMonthlySeparateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlySeparateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs bind's tag check, so a view
        // whose root tag differs throws instead of binding.
        return bind(inflater.inflate(R.layout.item_bill_monthly_separate, null, false), bindingComponent);
    }

    public static ItemBillMonthlySeparateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillMonthlySeparateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A null tag or another layout's tag fails
        // equals and raises RuntimeException, with the tag in the message.
        if (!"layout/item_bill_monthly_separate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillMonthlySeparateBinding(bindingComponent, view);
    }
}
