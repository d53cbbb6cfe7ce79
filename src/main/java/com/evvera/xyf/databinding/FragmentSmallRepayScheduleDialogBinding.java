/*
 * Binds the fragment_small_repay_schedule_dialog layout: a LinearLayout root holding a close icon
 * and a RecyclerView, exposed for the calling code to wire up. There are no variables or observed
 * fields, so a binding pass only clears the one dirty bit set by invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvera.xyf.R;

public class FragmentSmallRepayScheduleDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEWS;

    static {
        // Slots 1 and 2 come from view ids and slot 0 is the root, so mapBindings needs three
        // slots in total.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.ic_close, 1);
        VIEWS.put(R.id.recycler_view, 2);
    }

    public final ImageView closeIcon;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentSmallRepayScheduleDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS);
        this.closeIcon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once the root has been read.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Leaves one pending pass, which only clears the bit.
        invalidateAll();
    }

    public static FragmentSmallRepayScheduleDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_repay_schedule_dialog, null, false), bindingComponent);
    }

    public static FragmentSmallRepayScheduleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallRepayScheduleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallRepayScheduleDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag.
        if (!"layout/fragment_small_repay_schedule_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallRepayScheduleDialogBinding(bindingComponent, view);
    }

    public static FragmentSmallRepayScheduleDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallRepayScheduleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmallRepayScheduleDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_repay_schedule_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There is nothing to evaluate, so the pass just marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * One bit is enough to make hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }
}
