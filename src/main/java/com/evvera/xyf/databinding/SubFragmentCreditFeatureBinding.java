/*
 * Binds the sub_fragment_credit_feature layout to a CreditScoreModel. The static bind and inflate
 * methods build the binding, the constructor pulls the views out of the inflated tree, and setVm
 * stores the model and registers it for change callbacks. A model change or a field change sets
 * bits in dirtyFlags and requests a rebind; executeBindings then snapshots and clears those bits
 * and copies four scores into the CreditFeatureView. The full-invalidation bit (32) also loads the
 * top drawables of four text views, and this happens only when the whole binding is invalidated.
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
import com.evvera.xyf.viewmodel.CreditScoreModel;
import com.evvera.xyf.view.widget.CreditFeatureView;

public class SubFragmentCreditFeatureBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the ids listed
     * in viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; here only
     * the text_title view, which fills slot 6.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CreditFeatureView featureView;
    public final TextView flightText;
    private final TextView cashText;
    private final RelativeLayout rootLayout;
    private final TextView recordText;

    public final TextView titleText;
    /**
     * Bit set of pending work: 1 is the model reference or a whole-model change, 2, 4, 8 and 16
     * are single model fields from onChangeVm, and 32 is a full invalidation. The initial -1 is
     * replaced by 32 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final TextView userText;
    private CreditScoreModel viewModel;

    static {
        viewIdMap.put(R.id.text_title, 6);
    }

    public SubFragmentCreditFeatureBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which setVm uses as slot 0.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 7-entry array: slot 0 is the root, slots 1 to 5 are views
        // located by binding tag, and slot 6 is the title view found through viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes,
                viewIdMap);
        this.featureView = (CreditFeatureView) bindings[2];
        // Clears the binding marker tag the layout placed on the view; titleText below is found by
        // id and has no marker to clear.
        this.featureView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userText = (TextView) bindings[3];
        this.userText.setTag(null);
        this.cashText = (TextView) bindings[4];
        this.cashText.setTag(null);
        this.recordText = (TextView) bindings[5];
        this.recordText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.flightText = (TextView) bindings[1];
        this.flightText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the scores and drawables
        // even before a model is set.
        invalidateAll();
    }

    public static SubFragmentCreditFeatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose tag matches this layout's marker is accepted; any other tag, including
     * null, throws a RuntimeException.
     */
    public static SubFragmentCreditFeatureBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/sub_fragment_credit_feature_0".equals(view.getTag())) {
            return new SubFragmentCreditFeatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SubFragmentCreditFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentCreditFeatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container before
        // binding.
        return bind(inflater.inflate(R.layout.sub_fragment_credit_feature, null, false), bindingComponent);
    }

    public static SubFragmentCreditFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentCreditFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentCreditFeatureBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_credit_feature, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 64:
                setVm((CreditScoreModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(CreditScoreModel vm) {
        // Registering in slot 0 routes the model's field changes to onFieldChange with
        // localFieldId 0, in place of any model observed before.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            // Bit 1 alone refreshes all four scores, because executeBindings tests the whole 63
            // mask.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public CreditScoreModel getVm() {
        return this.viewModel;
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
            // Assigns rather than ORs, because 32 already falls inside every mask that
            // executeBindings checks.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        int basicScore = 0;
        int socialScore = 0;
        int audioScore = 0;
        int videoScore = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditScoreModel creditScoreModel = this.viewModel;
        // Any bit in 63 reloads all four scores together; with a null model they stay 0, so the
        // view is drawn with zero levels. Example: flags of 8 from onChangeVm still rewrite all
        // four levels.
        if ((63 & oldDirtyFlags) != 0 && creditScoreModel != null) {
            basicScore = creditScoreModel.basicScore;
            socialScore = creditScoreModel.socialScore;
            audioScore = creditScoreModel.outerScore;
            videoScore = creditScoreModel.flightScore;
        }
        if ((63 & oldDirtyFlags) != 0) {
            // The view reads its scores from fields, so it has to be redrawn after they change
            this.featureView.leftLevel = basicScore;
            this.featureView.topLevel = videoScore;
            this.featureView.rightLevel = socialScore;
            this.featureView.bottomLevel = audioScore;
            this.featureView.invalidate();
        }
        // The drawables are fixed resources, so only bit 32 from invalidateAll loads them; a plain
        // setVm, which sets bit 1, leaves them alone.
        if ((32 & oldDirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.userText, getDrawableFromResource(this.userText, R.drawable.svg_user_border));
            TextViewBindingAdapter.setDrawableTop(this.cashText, getDrawableFromResource(this.cashText, R.drawable.svg_cash_border));
            TextViewBindingAdapter.setDrawableTop(this.recordText, getDrawableFromResource(this.recordText, R.drawable.svg_record_border));
            TextViewBindingAdapter.setDrawableTop(this.flightText, getDrawableFromResource(this.flightText, R.drawable.svg_flight_border));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model from setVm; any other slot is
        // ignored.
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
            // Field id 0 means the whole model changed, and it maps to the same bit that setVm
            // sets.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 8:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 57:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            // Unknown field ids return false, so no rebind is requested for them.
            default:
                return false;
        }
    }
}
