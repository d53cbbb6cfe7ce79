/*
 * Binds one repayment schedule row, writing the title and value of a TitleValuePair into two text
 * views under a linear root. setViewModel stores the pair, sets bit 1 and requests a pass, while
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and rewrites both
 * texts when either bit was set. Later edits to the pair's fields are not observed and show only
 * after another setViewModel or invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.TitleValuePair;

public class ItemDialogRepayScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView dateText;
    private final TextView amountText;
    private TitleValuePair viewModel;
    private long dirtyFlags = -1L;

    public ItemDialogRepayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots found by binding tag: the root at 0, then the two text views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemDialogRepayScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_dialog_repay_schedule carries this tag; any other view,
        // or one with a null tag, makes bind throw.
        if (!"layout/item_dialog_repay_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDialogRepayScheduleBinding(bindingComponent, view);
        }
    }

    public static ItemDialogRepayScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_repay_schedule, null, false), bindingComponent);
    }

    public static ItemDialogRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDialogRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDialogRepayScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_repay_schedule, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = null;
        // The pair is read into a local once, so both texts come from the same pair even if the
        // field changes during the pass.
        TitleValuePair viewModel = this.viewModel;
        String value = null;
        // For example, after setViewModel the flags hold 1 and 1 & 3 = 1, so title and value are
        // read. With a null pair both stay null, and setText clears both views.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            title = viewModel.title;
            value = viewModel.value;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // dateText shows the pair's title and amountText shows its value.
            TextViewBindingAdapter.setText(this.dateText, title);
            TextViewBindingAdapter.setText(this.amountText, value);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; either bit alone makes the next pass rewrite both texts.
            this.dirtyFlags = 2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 62 is the only accepted id; any other id returns false, and a value that is not a
            // TitleValuePair throws ClassCastException.
            case 62:
                this.setViewModel((TitleValuePair) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the pair never trigger a rebind.
        return false;
    }

    public TitleValuePair getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(TitleValuePair viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners of id 62 are notified first, then a pass is requested; the texts change only
        // when executeBindings runs.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
}
