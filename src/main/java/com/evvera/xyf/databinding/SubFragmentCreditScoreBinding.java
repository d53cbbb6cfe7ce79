/*
 * Binds the sub_fragment_credit_score layout to a CreditScoreModel and a UserProfilePresenter.
 * setVm registers the model for field callbacks, while setPresenter only stores the presenter;
 * both set a dirty bit and request a rebind. onChangeVm turns each observed model field into its
 * own bit. executeBindings snapshots the bits and updates only the views whose mask is hit: the
 * score text, the status hint and its visibility, the evaluation text, the score level and the
 * icon's click listener. Bit 64 from invalidateAll falls inside every mask and refreshes
 * everything.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CreditScoreModel;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.view.widget.CreditScoreView;

public class SubFragmentCreditScoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView descriptionText;
    public final TextView footerText;
    private final ImageView iconImage;
    public final CreditScoreView levelView;
    private final RelativeLayout rootLayout;
    private final TextView hintText;

    private final TextView valueText;
    /**
     * Bits: 1 is the model reference or a whole-model change, 2 is the presenter, 4, 8, 16 and 32
     * are model fields 39, 37, 40 and 38, and 64 is a full invalidation. Each view's mask combines
     * its own field bit with 1 and 64.
     */
    private long dirtyFlags = -1;
    private UserProfilePresenter mPresenter;
    /**
     * Created on first use and then reused; each rebind only swaps the presenter it forwards
     * clicks to.
     */
    private SubFragmentCreditScoreBinding.PresenterClickListener mPresenterClickListener;
    private CreditScoreModel viewModel;

    static {
        // Slot 6 is the view found by the text_title id, and it becomes footerText.
        viewIdMap.put(R.id.text_title, 6);
    }

    public SubFragmentCreditScoreBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, which the model takes in setVm.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes,
                viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.levelView = (CreditScoreView) bindings[1];
        this.levelView.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.footerText = (TextView) bindings[6];
        setRootTag(root);
        // Sets bit 64, so the first pass fills every view and sets up the click listener.
        invalidateAll();
    }

    public static SubFragmentCreditScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentCreditScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, including null,
        // throws.
        if ("layout/sub_fragment_credit_score_0".equals(view.getTag())) {
            return new SubFragmentCreditScoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SubFragmentCreditScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentCreditScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return bind(inflater.inflate(R.layout.sub_fragment_credit_score, null, false), bindingComponent);
    }

    public static SubFragmentCreditScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentCreditScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentCreditScoreBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_credit_score, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 35 is the presenter and id 64 is the model; any other id returns false.
        switch (variableId) {
            case 35:
                setPresenter((UserProfilePresenter) variable);
                break;
            case 64:
                setVm((CreditScoreModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CreditScoreModel vm) {
        // Registration in slot 0 sends the model's field changes to onFieldChange.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public CreditScoreModel getVm() {
        return this.viewModel;
    }

    public void setPresenter(UserProfilePresenter Presenter) {
        // The presenter is not registered for change callbacks, so only this setter or
        // invalidateAll updates the click listener.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public UserProfilePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 outright, which hits every mask in executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        String vmExtraDesc = null;
        String vmScore = null;
        int vmNeedMoreVisibility = 0;
        String vmStatusDesc = null;
        int vmScoreLevel = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so updates that arrive mid-binding go to the next
            // pass.
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditScoreModel creditScoreModel = this.viewModel;
        UserProfilePresenter Presenter = this.mPresenter;
        // 125 covers every model-related bit plus 64, so a presenter-only change (bit 2) skips
        // reading the model.
        if ((125 & oldDirtyFlags) != 0) {
            boolean vmNeedMore;
            // Example: field 37 changes, so the flags are 8; 73 & 8 is nonzero and scoreText is
            // read, while the masks 81, 97 and 69 give zero and those views are left untouched.
            if (!((73 & oldDirtyFlags) == 0 || creditScoreModel == null)) {
                vmScore = creditScoreModel.scoreText;
            }
            if ((81 & oldDirtyFlags) != 0) {
                if (creditScoreModel != null) {
                    vmStatusDesc = creditScoreModel.statusText;
                }
                // A null model also leaves statusText null, so the hint is hidden when no model is
                // set; the 8 below is View.GONE, which also frees the hint's space in the layout,
                // and 0 is View.VISIBLE.
                vmNeedMore = vmStatusDesc == null;
                if ((81 & oldDirtyFlags) != 0) {
                    if (vmNeedMore) {
                        oldDirtyFlags |= 256;
                    } else {
                        oldDirtyFlags |= 128;
                    }
                }
                // The hint is hidden when there is no status description
                vmNeedMoreVisibility = vmNeedMore ? 8 : 0;
            }
            if (!((97 & oldDirtyFlags) == 0 || creditScoreModel == null)) {
                vmExtraDesc = creditScoreModel.evaluateText;
            }
            if (!((69 & oldDirtyFlags) == 0 || creditScoreModel == null)) {
                // scoreLevel stays 0 when the model is null, so the level view is set to 0.
                vmScoreLevel = creditScoreModel.scoreLevel;
            }
        }
        SubFragmentCreditScoreBinding.PresenterClickListener presenterPresenterClickListener = null;
        // Bit 2 or 64 with a non-null presenter points the shared listener at that presenter; with
        // a null presenter the local stays null and the icon's click listener is cleared below.
        if (!((66 & oldDirtyFlags) == 0 || Presenter == null)) {
            if (this.mPresenterClickListener == null) {
                presenterPresenterClickListener = new SubFragmentCreditScoreBinding.PresenterClickListener();
                this.mPresenterClickListener = presenterPresenterClickListener;
            } else {
                presenterPresenterClickListener = this.mPresenterClickListener;
            }
            presenterPresenterClickListener.value = Presenter;
            if (Presenter == null) {
                presenterPresenterClickListener = null;
            }
        }
        if ((66 & oldDirtyFlags) != 0) {
            this.iconImage.setOnClickListener(presenterPresenterClickListener);
        }
        if ((81 & oldDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, vmStatusDesc);
            this.hintText.setVisibility(vmNeedMoreVisibility);
        }
        if ((97 & oldDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, vmExtraDesc);
        }
        if ((69 & oldDirtyFlags) != 0) {
            this.levelView.setLevel(vmScoreLevel);
        }
        if ((73 & oldDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, vmScore);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CreditScoreModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps the view model's observable field ids to dirty flag bits
    private boolean onChangeVm(CreditScoreModel vm, int fieldId) {
        switch (fieldId) {
            // Field 0 is a whole-model change and shares bit 1 with setVm, which hits every model
            // mask.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 37:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 38:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 39:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 40:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            // Unknown field ids return false and cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Forwards icon clicks to the presenter it holds; executeBindings assigns value before the
     * listener is attached, so value is non-null whenever the icon uses it.
     */
    public static final class PresenterClickListener implements View.OnClickListener {
        UserProfilePresenter value;

        @Override
        public final void onClick(View view) {
            this.value.navigateToFinish();
        }
    }
}
