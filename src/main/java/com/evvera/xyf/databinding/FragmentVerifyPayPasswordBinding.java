/*
 * Exposes the views of the inflated fragment_verify_pay_password layout as typed fields: two
 * EditTexts, their two labels, a divider and two buttons. It binds no variables and runs no
 * expressions. Every static factory ends in the constructor. The constructor maps the view tree
 * once into an array and casts each slot to its field. The dirty-flag methods only record whether
 * the single scheduled pass has run, so callers read and write the widgets directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentVerifyPayPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnVerificationCode;
    public final View divide;
    public final EditText editIdCard;
    public final EditText editVerifyCode;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView textIdCard;
    public final TextView textVerifyCode;

    static {
        sIncludes = null;
        // Maps each child's view ID to its slot in the bindings array. Slot 0 is kept for the
        // root, so the seven children fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_id_card, 1);
        sViewsWithIds.put(R.id.edit_id_card, 2);
        sViewsWithIds.put(R.id.divide, 3);
        sViewsWithIds.put(R.id.text_verify_code, 4);
        sViewsWithIds.put(R.id.edit_verify_code, 5);
        sViewsWithIds.put(R.id.btn_verification_code, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public FragmentVerifyPayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 covers the root plus the seven ID-mapped children. A slot whose ID is absent
        // from the inflated tree stays null, and the cast below then yields a null field.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.btnVerificationCode = (Button) bindings[6];
        this.divide = (View) bindings[3];
        this.editIdCard = (EditText) bindings[2];
        this.editVerifyCode = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root passed in. Clearing its tag means a later call to the static bind()
        // on this same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.textIdCard = (TextView) bindings[1];
        this.textVerifyCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentVerifyPayPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied. bind() then
        // accepts the result only if its root carries the expected layout tag.
        return bind(inflater.inflate(R.layout.fragment_verify_pay_password, null, false), bindingComponent);
    }

    public static FragmentVerifyPayPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyPayPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one already
        // bound here whose tag was cleared, reaches the RuntimeException.
        if ("layout/fragment_verify_pay_password_0".equals(view.getTag())) {
            return new FragmentVerifyPayPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentVerifyPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVerifyPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_verify_pay_password, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Zeroing the flags is the whole pass and makes
            // hasPendingBindings report false afterward.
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
