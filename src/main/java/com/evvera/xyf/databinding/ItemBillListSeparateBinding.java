/*
 * Holds the item_bill_list_separate layout, a bare LinearLayout with no bound variables or
 * expressions, so it can be created through the same static factories as the other bindings in
 * this package. Every factory reaches the constructor, which maps only the root and schedules one
 * empty pass. The dirty flag only records whether that pass has run.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvera.xyf.R;

public class ItemBillListSeparateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The value -1 marks a pass as pending from construction. invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemBillListSeparateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A one-slot map holding the root itself at slot 0. Clearing its tag afterward means the
        // static bind() rejects this view if called on it again.
        this.rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBillListSeparateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_list_separate, null, false), bindingComponent);
    }

    public static ItemBillListSeparateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListSeparateBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comparison is the only check, so a view inflated from any other layout throws
        // here.
        if ("layout/item_bill_list_separate_0".equals(view.getTag())) {
            return new ItemBillListSeparateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemBillListSeparateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListSeparateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBillListSeparateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBillListSeparateBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_list_separate, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so zeroing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
