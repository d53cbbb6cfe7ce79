/*
 * Binds the pay-password dialog layout. It maps the title, close icon, password input and
 * forget-password text into public fields through an id table, and because it has no variables,
 * executeBindings only clears the dirty flag. The static inflate and bind methods check the root
 * tag before building the instance.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.PasswordInputView;

public class FragmentPayPasswordDialogBinding extends ViewDataBinding {
    public final PasswordInputView passwordInput;
    public final ImageView closeIcon;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public final TextView forgetPasswordText;
    public final TextView titleText;
    /**
     * These ids map to slots 1 to 4, and slot 0 is the root. The casts in the constructor depend
     * on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.edit_pay_pwd, 3);
        sViewsWithIds.put(R.id.text_forget_pwd, 4);
    }

    public FragmentPayPasswordDialogBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0);
        // Five slots with no include table: the root plus the four views found by id.
        Object[] os = mapBindings(bindingComponent, view, 5, null, sViewsWithIds);
        passwordInput = (PasswordInputView) os[3];
        closeIcon = (ImageView) os[2];
        rootLayout = (RelativeLayout) os[0];
        rootLayout.setTag(null);
        forgetPasswordText = (TextView) os[4];
        titleText = (TextView) os[1];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentPayPasswordDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pay_password_dialog, null, false), bindingComponent);
    }

    public static FragmentPayPasswordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayPasswordDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not match throws a RuntimeException naming the tag it found, for
        // example "view tag isn't correct on view:null".
        if (!"layout/fragment_pay_password_dialog_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayPasswordDialogBinding(bindingComponent, view);
    }

    public static FragmentPayPasswordDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPayPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPayPasswordDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password_dialog, group, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // No expression is bound, so a pass only clears the pending flag so that
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and requesting a rebind is enough to mark a pass as pending, although
            // that pass writes nothing.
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

        // The layout declares no variables, so every id is refused.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
