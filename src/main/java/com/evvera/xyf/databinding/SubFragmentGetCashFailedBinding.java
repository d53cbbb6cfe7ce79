/*
 * Holds the views of the sub_fragment_get_cash_failed layout, which has no variables to bind. The
 * root, a message text and a return button are resolved once in the constructor and exposed as
 * fields. The binding lifecycle methods only keep the dirty flag consistent, and executeBindings
 * writes nothing to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class SubFragmentGetCashFailedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both the message text and the return button are found by id and placed in slots 1 and 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    public final Button returnButton;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public final TextView messageText;

    static {
        viewIdMap.put(R.id.text_message, 1);
        viewIdMap.put(R.id.btn_return, 2);
    }

    public SubFragmentGetCashFailedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, because nothing is observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.returnButton = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    public static SubFragmentGetCashFailedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashFailedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else throws.
        if ("layout/sub_fragment_get_cash_failed_0".equals(view.getTag())) {
            return new SubFragmentGetCashFailedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SubFragmentGetCashFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashFailedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_get_cash_failed, null, false), bindingComponent);
    }

    public static SubFragmentGetCashFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentGetCashFailedBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_get_cash_failed, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the views keep whatever the layout or callers gave them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change leads to a rebind.
        return false;
    }
}
