/*
 * Holds the views of a compact repayment schedule row: five text views, found by view id, inside a
 * linear root. Nothing is bound. setVariable refuses every id and each pass only clears the dirty
 * flag, so this binding writes no text into the five public views.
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
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemDialogSmallRepayScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the five view ids to a slot from 1 to 5; slot 0 is the root, found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 1);
        sViewsWithIds.put(R.id.item_principal, 2);
        sViewsWithIds.put(R.id.item_interest, 3);
        sViewsWithIds.put(R.id.item_fee, 4);
        sViewsWithIds.put(R.id.item_should_also, 5);
    }

    public final TextView dateText;
    public final TextView feeText;
    public final TextView interestText;
    public final TextView principalText;
    public final TextView shouldAlsoText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemDialogSmallRepayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, then the date, principal, interest, fee and should-also views
        // at 1 to 5, in the id map's order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dateText = (TextView) bindings[1];
        // Fields are assigned out of slot order; each field's slot must match its id in the map
        // above, not its position in this list.
        this.feeText = (TextView) bindings[4];
        this.interestText = (TextView) bindings[3];
        this.principalText = (TextView) bindings[2];
        this.shouldAlsoText = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the text views were found by id, not by tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemDialogSmallRepayScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogSmallRepayScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_dialog_small_repay_schedule carries this tag; any other
        // view, or one with a null tag, makes bind throw.
        if (!"layout/item_dialog_small_repay_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDialogSmallRepayScheduleBinding(bindingComponent, view);
        }
    }

    public static ItemDialogSmallRepayScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogSmallRepayScheduleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_small_repay_schedule, null, false), bindingComponent);
    }

    public static ItemDialogSmallRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogSmallRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDialogSmallRepayScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_small_repay_schedule, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit reports pending work until the next pass clears it.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
