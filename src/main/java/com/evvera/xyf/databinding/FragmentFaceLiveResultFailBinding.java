/*
 * Binds a face liveness failure layout that has no variables. The constructor maps the root
 * ScrollView and the re-auth button found by id, and executeBindings only clears the dirty flag
 * because there is nothing to copy onto the views. Callers reach the button through reAuthButton
 * to attach their own behavior.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.evvera.xyf.R;

public class FragmentFaceLiveResultFailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // The button is found by its id rather than by a binding tag, so the constructor leaves
        // its tag alone, unlike the root's.
        VIEWS_WITH_IDS.put(R.id.btn_re_auth, 1);
    }
    public final android.widget.Button reAuthButton;

    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public FragmentFaceLiveResultFailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root ScrollView and slot 1 is the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.reAuthButton = (android.widget.Button) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 only marks that a rebind was requested; running that rebind
                // changes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentFaceLiveResultFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceLiveResultFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFaceLiveResultFailBinding)DataBindingUtil.inflate(inflater, com.evvera.xyf.R.layout.fragment_face_live_result_fail, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceLiveResultFailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceLiveResultFailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_face_live_result_fail, null, false), bindingComponent);
    }
    public static FragmentFaceLiveResultFailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceLiveResultFailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing RuntimeException
        // before a binding is built.
        if (!"layout/fragment_face_live_result_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceLiveResultFailBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every setVariable call is refused with false.
        return false;
    }

}
