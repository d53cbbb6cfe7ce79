/*
 * Wraps the footer row of the repayment schedule: a single linear root with no bound variables or
 * expressions. The constructor locates the root and clears its tag, and the factories check or
 * inflate the item_dialog_repay_schedule_foot layout. Each binding pass only clears the dirty
 * flag.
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

public class ItemDialogRepayScheduleFootBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Any nonzero value reports pending work; the constructor's invalidateAll sets it to 1 and the
     * first pass clears it.
     */
    private long dirtyFlags = -1L;

    public ItemDialogRepayScheduleFootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemDialogRepayScheduleFootBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleFootBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_dialog_repay_schedule_foot carries this tag; any other
        // view, or one with a null tag, makes bind throw.
        if (!"layout/item_dialog_repay_schedule_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDialogRepayScheduleFootBinding(bindingComponent, view);
        }
    }

    public static ItemDialogRepayScheduleFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleFootBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_dialog_repay_schedule_foot, null, false), bindingComponent);
    }

    public static ItemDialogRepayScheduleFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDialogRepayScheduleFootBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_repay_schedule_foot, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the root, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
