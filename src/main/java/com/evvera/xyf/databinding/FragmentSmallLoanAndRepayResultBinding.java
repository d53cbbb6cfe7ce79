/*
 * Binds the fragment_small_loan_and_repay_result layout to a RepayResultBinder. The layout holds a
 * state icon, three hint texts, a next button and an included three-step progress row inside
 * contentLayout. setVm stores the model and sets bit 0x2, changes reported by the progress row set
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the bits. When the model or
 * everything is dirty, it copies the model's step texts, times and bottom hint into the progress
 * row, then always flushes the progress row's own binding. The icon, hint texts and button get no
 * bound values here and are exposed for the calling code.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayResultBinder;

public class FragmentSmallLoanAndRepayResultBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 is the root ScrollView, 1 is contentLayout, 2 is the included progress row
     * and 3 to 7 are the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS;

    static {
        // contentLayout (slot 1) includes patch_small_verify_progress as slot 2, which the
        // constructor reads as stepProgress.
        INCLUDES.setIncludes(1, new String[]{"patch_small_verify_progress",},
                new int[]{2,},
                new int[]{R.layout.patch_small_verify_progress,});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iv_state_logo, 3);
        VIEWS.put(R.id.tv_hint_1, 4);
        VIEWS.put(R.id.tv_hint_2, 5);
        VIEWS.put(R.id.tv_hint_3, 6);
        VIEWS.put(R.id.btn_next, 7);
    }

    public final Button btnNext;
    public final PatchSmallVerifyProgressBinding stepProgress;
    public final ImageView stateLogo;
    private final ScrollView rootScrollView;
    private final LinearLayout contentLayout;
    public final TextView hint1Text;
    public final TextView hint2Text;
    public final TextView hint3Text;
    private RepayResultBinder viewModel;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4. Bits: 0x1
     * stepProgress changed, 0x2 vm set, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;

    public FragmentSmallLoanAndRepayResultBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, the progress row, handled as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS);
        this.btnNext = (Button) bindings[7];
        this.stepProgress = (PatchSmallVerifyProgressBinding) bindings[2];
        // Routes the progress row's own rebind requests through this binding.
        setContainedBinding(this.stepProgress);
        this.stateLogo = (ImageView) bindings[3];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.hint1Text = (TextView) bindings[4];
        this.hint2Text = (TextView) bindings[5];
        this.hint3Text = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSmallLoanAndRepayResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_loan_and_repay_result, null, false), bindingComponent);
    }

    public static FragmentSmallLoanAndRepayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallLoanAndRepayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallLoanAndRepayResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root, identified by its tag.
        if (!"layout/fragment_small_loan_and_repay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallLoanAndRepayResultBinding(bindingComponent, view);
    }

    public static FragmentSmallLoanAndRepayResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallLoanAndRepayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmallLoanAndRepayResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_loan_and_repay_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true to schedule a pass; other ids are ignored. Bit
     * 0x1 alone does not pass the 0x6 check, so such a pass only flushes the progress row.
     */
    private boolean onChangeInStep(PatchSmallVerifyProgressBinding Step, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the only observed field; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInStep((PatchSmallVerifyProgressBinding) object, fieldId);
        }
        return false;
    }

    public RepayResultBinder getVm() {
        return viewModel;
    }

    /**
     * Null is accepted and clears all seven step values on the next pass. The model is stored
     * before the bit is set, so the scheduled pass reads the new one.
     */
    public void setVm(RepayResultBinder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 64 is the id that setVariable maps to setVm.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the bits under the lock, so a change during the pass schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence viewModelStepOneText = null;
        java.lang.CharSequence viewModelStepTwoText = null;
        java.lang.CharSequence viewModelBottomHint = null;
        java.lang.CharSequence viewModelStepThreeText = null;
        java.lang.CharSequence viewModelStepOneTime = null;
        java.lang.CharSequence viewModelStepThreeTime = null;
        java.lang.CharSequence viewModelStepTwoTime = null;
        // Read once, so all seven values in this pass come from the same model.
        RepayResultBinder viewModel = this.viewModel;
        // 0x6 covers vm set (0x2) and full rebind (0x4). Example: a snapshot of 0x1 (progress row
        // changed) gives 0x1 & 0x6 = 0, so the model is not read. A snapshot of 0x2 is nonzero
        // under the mask, so all seven fields are read, each null when the model is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel == null ? null : viewModel.stepOneText
            viewModelStepOneText = ((viewModel) == (null)) ? (null) : viewModel.stepOneText;
            // read viewModel == null ? null : viewModel.stepTwoText
            viewModelStepTwoText = ((viewModel) == (null)) ? (null) : viewModel.stepTwoText;
            // read viewModel == null ? null : viewModel.bottomHint
            viewModelBottomHint = ((viewModel) == (null)) ? (null) : viewModel.bottomHint;
            // read viewModel == null ? null : viewModel.stepThreeText
            viewModelStepThreeText = ((viewModel) == (null)) ? (null) : viewModel.stepThreeText;
            // read viewModel == null ? null : viewModel.stepOneTime
            viewModelStepOneTime = ((viewModel) == (null)) ? (null) : viewModel.stepOneTime;
            // read viewModel == null ? null : viewModel.stepThreeTime
            viewModelStepThreeTime = ((viewModel) == (null)) ? (null) : viewModel.stepThreeTime;
            // read viewModel == null ? null : viewModel.stepTwoTime
            viewModelStepTwoTime = ((viewModel) == (null)) ? (null) : viewModel.stepTwoTime;
        }
        // Each step gets a label and a value, but only step 2 gets a prompt, taken from
        // bottomHint.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.stepOneText
            this.stepProgress.setStep1(viewModelStepOneText);
            // read viewModel.stepOneTime
            this.stepProgress.setStep1Value(viewModelStepOneTime);
            // read viewModel.stepTwoText
            this.stepProgress.setStep2(viewModelStepTwoText);
            // read viewModel.bottomHint
            this.stepProgress.setStep2Prompt(viewModelBottomHint);
            // read viewModel.stepTwoTime
            this.stepProgress.setStep2Value(viewModelStepTwoTime);
            // read viewModel.stepThreeText
            this.stepProgress.setStep3(viewModelStepThreeText);
            // read viewModel.stepThreeTime
            this.stepProgress.setStep3Value(viewModelStepThreeTime);
        }
        // Runs the progress row's own pass every time, regardless of which bits were set.
        executeBindingsOn(stepProgress);
    }

    /**
     * Assigns 0x4, which alone passes the 0x6 check, then invalidates the progress row too and
     * requests one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        stepProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or the progress row still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stepProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 64 is known and other ids return false. A value that is not a RepayResultBinder
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 64:
                setVm((com.evvera.xyf.viewmodel.RepayResultBinder) variable);
                return true;
        }
        return false;
    }
}
