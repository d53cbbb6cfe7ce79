/*
 * Looks up the icon, title, prompt and checkbox of a pay-way row in a repay dialog and exposes
 * them as public fields that callers fill themselves. The layout binds no variables: setVariable
 * accepts no id, and executeBindings only clears the single invalidate bit, so a rebind never
 * changes a view. Instances come from the inflate and bind factories after the root tag check.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemRepayDialogPayWayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot, 1 to 4, so mapBindings can find views that have an id
     * but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_prompt, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    private long mDirtyFlags;
    public final CheckBox checkbox;
    public final ImageView icon;
    private final RelativeLayout rootLayout;
    public final TextView textPrompt;
    public final TextView textTitle;

    public ItemRepayDialogPayWayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Five slots: 0 is the root layout and 1 to 4 come from the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[4];
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id, so their tags are left
        // as they are.
        this.rootLayout.setTag(null);
        this.textPrompt = (TextView) bindings[3];
        this.textTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has, and it stands for a full invalidate.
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
        // No variables are declared for this layout, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit so hasPendingBindings turns false; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ItemRepayDialogPayWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayDialogPayWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepayDialogPayWayBinding)DataBindingUtil.inflate(inflater, R.layout.item_repay_dialog_pay_way, root, attachToRoot, bindingComponent);
    }

    public static ItemRepayDialogPayWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayDialogPayWayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_repay_dialog_pay_way, null, false), bindingComponent);
    }

    public static ItemRepayDialogPayWayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepayDialogPayWayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout marker throws RuntimeException naming the tag that
        // was found.
        if (!"layout/item_repay_dialog_pay_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepayDialogPayWayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
