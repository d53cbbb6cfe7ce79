/*
 * Binds the phone-authorization layout to a CreditAuthPresenter. It shows the presenter's mobile
 * number and operator logo and sends taps on submitLayout to showOperatorServiceDialog.
 * setPresenter (called directly or through setVariable) stores the presenter, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets the full-rebind bit 0x2. executeBindings reads
 * and clears the bits under the binding's lock, and when either is set it rewrites all three
 * views. The presenter is not observed, so its later value changes appear only after another
 * setPresenter or invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.CreditAuthPresenter;

public class SubFragmentAuthPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression get slots 4 to 6 by id, after the tagged views in slots
        // 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_region, 4);
        sViewsWithIds.put(R.id.edit_service_pwd, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    public final Button btnConfirm;
    public final EditText editServicePwd;
    public final ImageView iconView;
    public final LinearLayout inputRegion;
    public final LinearLayout submitLayout;
    private CreditAuthPresenter presenter;
    /**
     * Created on the first rebind with a non-null presenter, then reused with only its presenter
     * field re-pointed.
     */
    private SubFragmentAuthPhoneBinding.PresenterClickListener presenterListener;
    // views
    private final RelativeLayout rootLayout;
    private final TextView phoneText;
    // bit 0: presenter changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public SubFragmentAuthPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Seven slots in total, matching the highest mapped index, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[6];
        this.submitLayout = (LinearLayout) bindings[3];
        // Tagged views have their binding tag cleared after lookup.
        this.submitLayout.setTag(null);
        this.editServicePwd = (EditText) bindings[5];
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.inputRegion = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit so the first pass binds all three
        // views.
        invalidateAll();
    }

    public static SubFragmentAuthPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAuthPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating with a parent lets DataBindingUtil build the binding from the layout's root
        // tag.
        return (SubFragmentAuthPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_auth_phone, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentAuthPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAuthPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.sub_fragment_auth_phone, null, false), bindingComponent);
    }

    public static SubFragmentAuthPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAuthPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException.
        if (!"layout/sub_fragment_auth_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentAuthPhoneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so this alone makes executeBindings rewrite
            // everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 matches the id passed to notifyPropertyChanged in setPresenter. Other ids return
            // false.
            case 35:
                setPresenter((CreditAuthPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(CreditAuthPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Once a pass has run, this bit alone is enough for the next pass to rewrite every
            // view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CreditAuthPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setPresenter call during the pass
        // schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String presenterMobile = null;
        SubFragmentAuthPhoneBinding.PresenterClickListener presenterShowOperatorServiceDialogAndroidViewViewOnClickListener = null;
        CreditAuthPresenter presenter = this.presenter;
        Drawable presenterOperatorLogo = null;
        // With a null presenter, this block is skipped and the next one clears the click listener,
        // the logo and the number text.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            presenterMobile = presenter.getMobile();
            // Created lazily once, so repeated rebinds do not allocate new listeners.
            if (this.presenterListener == null) {
                presenterShowOperatorServiceDialogAndroidViewViewOnClickListener = new SubFragmentAuthPhoneBinding.PresenterClickListener();
                this.presenterListener = presenterShowOperatorServiceDialogAndroidViewViewOnClickListener;
            }
            else {
                presenterShowOperatorServiceDialogAndroidViewViewOnClickListener = this.presenterListener;
            }
            // Re-pointed on each pass so taps reach the latest presenter.
            presenterShowOperatorServiceDialogAndroidViewViewOnClickListener.presenter = presenter;
            presenterOperatorLogo = presenter.getOperatorLogo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both 0x1 and 0x2 fall inside mask 0x3, so any pending change rewrites the listener,
            // the logo and the text together.
            this.submitLayout.setOnClickListener(presenterShowOperatorServiceDialogAndroidViewViewOnClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, presenterOperatorLogo);
            TextViewBindingAdapter.setText(this.phoneText, presenterMobile);
        }
    }
    // Listener Stub Implementations
    public static final class PresenterClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to submitLayout.
         */
        CreditAuthPresenter presenter;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards every tap on submitLayout to the presenter; the view argument is not used.
            this.presenter.showOperatorServiceDialog();
        }
    }
}
