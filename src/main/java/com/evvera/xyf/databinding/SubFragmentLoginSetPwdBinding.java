/*
 * Binds the sub_fragment_login_set_pwd layout so that a click on bottomLayout calls openWebUrl on
 * the current VerificationCodePresenter; the password field and the confirm button are only
 * exposed as fields. The click listener is an OnClickListener that forwards to
 * _internalCallbackOnClick with source id 1. executeBindings attaches it only when the full-rebind
 * bit 0x2 is set, and the constructor's invalidateAll sets that bit for the first pass. The
 * presenter is read when the click happens, not at bind time, so setPresenter needs no listener
 * update.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.view.widget.LoadingButton;
import com.evvera.xyf.view.widget.PasswordEditText;

public class SubFragmentLoginSetPwdBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // bottomLayout has no id. It carries a binding tag and lands at slot 1, which leaves slots
        // 2 and 3 for these ids.
        viewsWithIds.put(R.id.edit_pwd, 2);
        viewsWithIds.put(R.id.btn_confirm, 3);
    }
    
    // views
    public final LoadingButton btnConfirm;
    public final PasswordEditText editPwd;
    private final LinearLayout rootLayout;
    private final LinearLayout bottomLayout;
    // variables
    private VerificationCodePresenter mPresenter;
    /**
     * The initial -1L is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback5;

    public SubFragmentLoginSetPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.btnConfirm = (LoadingButton) bindings[3];
        this.editPwd = (PasswordEditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 belongs to setPresenter.
                mDirtyFlags = 0x2L;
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
        // The super call registered 0 observable fields, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                // 35 matches the id that setPresenter notifies. Other ids return false.
                setPresenter((VerificationCodePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(VerificationCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings ignores this bit. The new presenter still takes effect because the
            // click handler reads mPresenter on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public VerificationCodePresenter getPresenter() {
        return mPresenter;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the listener. A pass caused only by setPresenter leaves the
        // views as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomLayout.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        VerificationCodePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is copied into a local once, so the null check and the call use the same
        // object even if setPresenter runs meanwhile.
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before any presenter has been set does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.openWebUrl();
        }
    }

    public static SubFragmentLoginSetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginSetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.sub_fragment_login_set_pwd, null, false), bindingComponent);
    }

    public static SubFragmentLoginSetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginSetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentLoginSetPwdBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_login_set_pwd, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentLoginSetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginSetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or for a view with no tag.
        if (!"layout/sub_fragment_login_set_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentLoginSetPwdBinding(bindingComponent, view);
    }
}
