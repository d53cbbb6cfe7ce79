/*
 * Binds the set-pay-password sub layout, exposing an input region, a PasswordEditText and a
 * confirm button looked up by ID, with no variables or expressions. The static factories either
 * inflate through DataBindingUtil or check an existing view's tag in bind before constructing. The
 * constructor maps the views, marks the binding dirty and requests a rebind, and executeBindings
 * only clears the flags.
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

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.PasswordEditText;

public class SubFragmentSetPayPwdBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final PasswordEditText editPayPwd;
    public final LinearLayout inputRegion;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, so the IDed
        // views start at 1 and the constructor's casts must use these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_region, 1);
        sViewsWithIds.put(R.id.edit_pay_pwd, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public SubFragmentSetPayPwdBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Size 4 covers the root plus the three IDed views.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[3];
        this.editPayPwd = (PasswordEditText) bindings[2];
        this.inputRegion = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout string that bind matched, so passing this
        // same view to bind again throws.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only dirty flag, and any nonzero value counts as
            // pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    public static SubFragmentSetPayPwdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSetPayPwdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, DataBindingComponent bindingComponent) {
        return (SubFragmentSetPayPwdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_set_pay_pwd, viewGroup, z, bindingComponent);
    }

    public static SubFragmentSetPayPwdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSetPayPwdBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.sub_fragment_set_pay_pwd, null, false), bindingComponent);
    }

    public static SubFragmentSetPayPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentSetPayPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, carries a different tag and reaches
        // the exception.
        if ("layout/sub_fragment_set_pay_pwd_0".equals(view.getTag())) {
            return new SubFragmentSetPayPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
