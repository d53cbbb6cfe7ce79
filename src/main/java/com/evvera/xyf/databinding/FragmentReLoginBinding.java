/*
 * Binds the re-login fragment layout, exposing its icon image, content text and re-login button as
 * public fields found through an id table. It has no variables or watched fields, so the binding
 * pass only clears the dirty flag. The static inflate and bind methods check the root tag before
 * building the instance.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentReLoginBinding extends ViewDataBinding {
    public final Button reLoginButton;
    public final ImageView iconImage;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    private static final IncludedLayouts sIncludes = null;
    public final TextView contentText;
    /**
     * These ids map to slots 1 to 3, and slot 0 is the root. The casts in the constructor rely on
     * these indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.btn_re_login, 3);
    }

    public FragmentReLoginBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots with no includes: the root plus the three views found by id.
        Object[] os = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        reLoginButton = (Button) os[3];
        iconImage = (ImageView) os[1];
        rootLayout = (RelativeLayout) os[0];
        // Only the root's tag is cleared here, and setRootTag then stores the binding on it.
        rootLayout.setTag(null);
        contentText = (TextView) os[2];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentReLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_re_login, null, false), bindingComponent);
    }

    public static FragmentReLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException naming the tag it found, for
        // example "view tag isn't correct on view:null".
        if (!"layout/fragment_re_login_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReLoginBinding(bindingComponent, view);
    }

    public static FragmentReLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReLoginBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReLoginBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentReLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_re_login, group, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass so hasPendingBindings returns true until executeBindings
            // runs.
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
        // No fields are watched, because the constructor passed 0 to the superclass.
        return false;
    }
}
