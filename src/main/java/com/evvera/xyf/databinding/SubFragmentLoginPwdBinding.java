/*
 * Binds the sub_fragment_login_pwd layout to a VerificationCodePresenter and shows the presenter's
 * phone value in tipText; the password field, the forgot-password text and the login button are
 * only exposed as fields. setPresenter stores the presenter, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock and
 * rewrites tipText when either one is set. The phone is read only during that pass, so a later
 * change to it reaches the screen only after another setPresenter or invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.view.widget.LoadingButton;
import com.evvera.xyf.view.widget.PasswordEditText;

public class SubFragmentLoginPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * tipText has no id here. It is found by its binding tag at slot 1, which leaves slots 2 to 4
     * for these ids.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.edit_pwd, 2);
        viewsWithIds.put(R.id.text_forget_pwd, 3);
        viewsWithIds.put(R.id.btn_login, 4);
    }
    
    // views
    public final LoadingButton btnLogin;
    public final TextView tipText;
    public final PasswordEditText editPwd;
    private final RelativeLayout rootLayout;
    public final TextView textForgetPwd;
    // variables
    private VerificationCodePresenter mPresenter;
    /**
     * The initial -1L is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SubFragmentLoginPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.btnLogin = (LoadingButton) bindings[4];
        this.tipText = (TextView) bindings[1];
        // The binding tags on tipText and the root are cleared once these views have been
        // captured.
        this.tipText.setTag(null);
        this.editPwd = (PasswordEditText) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textForgetPwd = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first pass with bit 0x2, so tipText is filled even if no presenter is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The presenter is not observed, so a change to one of its fields never starts a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 35 is the same id that setPresenter reports through notifyPropertyChanged. Any other
            // id is refused and returns false.
            case 35 :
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
            // Uses OR rather than assignment, so a pending full rebind (0x2) is not lost.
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
            // The flags are copied and zeroed in one locked step. A setPresenter that arrives
            // during the pass therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textPresenterPhone = null;
        VerificationCodePresenter presenter = mPresenter;
        // 0x3 covers both a new presenter (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter, the text stays null and tipText is given null text.
                if (presenter != null) {
                    // read presenter.phone
                    textPresenterPhone = presenter.phone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, textPresenterPhone);
        }
    }

    public static SubFragmentLoginPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.sub_fragment_login_pwd, null, false), bindingComponent);
    }

    public static SubFragmentLoginPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentLoginPwdBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_login_pwd, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentLoginPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or a view with no tag at all.
        if (!"layout/sub_fragment_login_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentLoginPwdBinding(bindingComponent, view);
    }
}
