/*
 * Binds a settings layout built from two included patch_setting_item layouts, the modify-pwd item
 * and the modify-pay-pwd item, each with its own child binding. The two click listeners arrive
 * through setModifyPwd, setModifyPayPwd or setVariable, and each setter sets its own dirty bit.
 * executeBindings uses those bits to push titles, the underline flag and the listeners into the
 * child bindings, then runs the children's passes. Pending checks and invalidation are forwarded
 * to both children.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvera.xyf.R;

public class FragmentSecureManagerBinding extends ViewDataBinding {
    
    /**
     * Three slots: the root at 0 and the two included items at 1 and 2, both from
     * patch_setting_item as the static block declares.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    private final PatchSettingItemBinding itemModifyPwd;
    private final LinearLayout layoutRoot;
    private final PatchSettingItemBinding itemModifyPayPwd;
    private OnClickListener modifyPayPwdListener;
    private OnClickListener modifyPwdListener;
    /**
     * Bit 1 is the pay-pwd listener, bit 2 the pwd listener and bit 4 a full invalidation; -1 sets
     * all bits for the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"patch_setting_item", "patch_setting_item"}, new int[]{1, 2}, new int[]{R.layout.patch_setting_item, R.layout.patch_setting_item});
    }

    public FragmentSecureManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemModifyPwd = (PatchSettingItemBinding) views[1];
        setContainedBinding(this.itemModifyPwd);
        this.layoutRoot = (LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        this.itemModifyPayPwd = (PatchSettingItemBinding) views[2];
        setContainedBinding(this.itemModifyPayPwd);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSecureManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSecureManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_secure_manager_0".equals(view.getTag())) {
            return new FragmentSecureManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentSecureManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSecureManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_secure_manager, null, false), bindingComponent);
    }

    public static FragmentSecureManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSecureManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSecureManagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_secure_manager, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a setter called directly on a child still
        // makes this binding report pending work.
        if (this.itemModifyPwd.hasPendingBindings()) {
            return true;
        }
        return this.itemModifyPayPwd.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener modifyPayPwdListener = this.modifyPayPwdListener;
        OnClickListener modifyPwdListener = this.modifyPwdListener;
        // The titles and the hidden underline never change, so they are written only on a full
        // invalidation (bit 4).
        if ((dirtyFlags & 4) != 0) {
            this.itemModifyPwd.setTitle(getRoot().getResources().getString(R.string.secure_manager_modify_pwd));
            this.itemModifyPayPwd.setTitle(getRoot().getResources().getString(R.string.secure_manager_modify_pay_pwd));
            this.itemModifyPayPwd.setUnderlineHidden(true);
        }
        // Mask 6 covers the pwd listener bit and the full bit. Example: after only setModifyPwd
        // the flags are 2; 2 & 6 is nonzero while 2 & 4 and 2 & 5 are zero, so only this listener
        // is rewritten.
        if ((dirtyFlags & 6) != 0) {
            this.itemModifyPwd.setClick(modifyPwdListener);
        }
        if ((dirtyFlags & 5) != 0) {
            this.itemModifyPayPwd.setClick(modifyPayPwdListener);
        }
        // The children run their own passes last, so the values set on them above reach their
        // views in this same pass.
        executeBindingsOn(this.itemModifyPwd);
        executeBindingsOn(this.itemModifyPayPwd);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The children are invalidated too, so a full refresh also rewrites every view inside the
        // included items.
        this.itemModifyPwd.invalidateAll();
        this.itemModifyPayPwd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids 29 and 30 match the ids the two setters announce through notifyPropertyChanged;
            // a value of another type throws ClassCastException at the cast.
            case 29:
                setModifyPayPwd((OnClickListener) variable);
                return true;
            case 30:
                setModifyPwd((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModifyPayPwd(OnClickListener modifyPayPwd) {
        this.modifyPayPwdListener = modifyPayPwd;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setModifyPwd(OnClickListener modifyPwd) {
        this.modifyPwdListener = modifyPwd;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public OnClickListener getModifyPayPwd() {
        return this.modifyPayPwdListener;
    }

    public OnClickListener getModifyPwd() {
        return this.modifyPwdListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is handled here.
        return false;
    }
}
