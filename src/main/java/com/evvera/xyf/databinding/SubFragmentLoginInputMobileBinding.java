/*
 * Holds direct references to the views of the sub_fragment_login_input_mobile layout: the
 * mobile-number EditText and the next-step LoadingButton. Nothing in the layout is tied to data,
 * so a rebind pass only clears the dirty flag. Callers get an instance from inflate or bind, and
 * both paths reach the constructor only after the root's layout tag has been checked.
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
import android.widget.RelativeLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.LoadingButton;

public class SubFragmentLoginInputMobileBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings looks only at views in this one hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these two views land at slots 1 and 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.edit_mobile, 1);
        viewsWithIds.put(R.id.btn_step_next, 2);
    }
    
    // views
    public final LoadingButton btnStepNext;
    public final EditText editMobile;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public SubFragmentLoginInputMobileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.btnStepNext = (LoadingButton) bindings[2];
        this.editMobile = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there is no bound expression to write to a view.
            mDirtyFlags = 0;
        }
    }

    public static SubFragmentLoginInputMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginInputMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.sub_fragment_login_input_mobile, null, false), bindingComponent);
    }

    public static SubFragmentLoginInputMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginInputMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentLoginInputMobileBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_login_input_mobile, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentLoginInputMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginInputMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view inflated from any other layout. A missing tag also fails, because equals
        // with a null argument returns false.
        if (!"layout/sub_fragment_login_input_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentLoginInputMobileBinding(bindingComponent, view);
    }
}
