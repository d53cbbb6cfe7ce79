/*
 * Holds the views of the bank-card input layout: a root container and one EditText that callers
 * reach through a public field. No variables or observable fields are bound, so setVariable
 * rejects every id and executeBindings only clears the dirty flags. Instances come from the same
 * inflate and bind paths as other bindings, and bind checks the root's layout tag first.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evvera.xyf.R;

public class SubFragmentBindBankCardBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The EditText is found by its layout id and stored in slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.edit_input, 1);
    }
    /**
     * Public for direct use by callers; nothing here ever writes its text.
     */
    public final EditText editInput;
    private final FrameLayout container;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1, the only bit this binding
     * uses.
     */
    private long dirtyFlags = -1;

    public SubFragmentBindBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root container and index 1 for the input.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editInput = (EditText) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SubFragmentBindBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBindBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBindBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_bind_bank_card, null, false), bindingComponent);
    }

    public static SubFragmentBindBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/sub_fragment_bind_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentBindBankCardBinding(bindingComponent, view);
    }

    public static SubFragmentBindBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBindBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentBindBankCardBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bind_bank_card, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unknown, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
