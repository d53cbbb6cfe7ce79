/*
 * Gives typed access to the views of the fragment_verify_mobile layout: the confirm and code
 * buttons, the code input, its region and the prompt text. It has no variables, observed fields or
 * binding expressions. The constructor maps the six slots and requests one rebind, whose pass only
 * clears the dirty flag. Callers use inflate or bind, and bind rejects a root whose tag does not
 * name this layout.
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

public class FragmentVerifyMobileBinding extends ViewDataBinding {
    
    
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids to slots: text_send_prompt 1, input_region 2, edit_verify_code 3,
     * btn_verification_code 4, btn_confirm 5. The root is slot 0, so there are 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnConfirm;
    public final Button btnVerificationCode;
    public final EditText editVerifyCode;
    public final LinearLayout inputRegion;
    private final LinearLayout rootLayout;
    public final TextView textSendPrompt;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_send_prompt, 1);
        sViewsWithIds.put(R.id.input_region, 2);
        sViewsWithIds.put(R.id.edit_verify_code, 3);
        sViewsWithIds.put(R.id.btn_verification_code, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public FragmentVerifyMobileBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 6 must match the root plus the five registered ids, or a slot is out of range or a cast
        // below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 6, includes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        this.btnVerificationCode = (Button) bindings[4];
        this.editVerifyCode = (EditText) bindings[3];
        this.inputRegion = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.textSendPrompt = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; hasPendingBindings stays true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the pass's only effect.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentVerifyMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVerifyMobileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, root, attachToRoot, bindingComponent);
    }

    public static FragmentVerifyMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_verify_mobile, null, false), bindingComponent);
    }

    public static FragmentVerifyMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound (its tag is cleared in the
        // constructor), throws here.
        if (!"layout/fragment_verify_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVerifyMobileBinding(bindingComponent, view);
    }
}
