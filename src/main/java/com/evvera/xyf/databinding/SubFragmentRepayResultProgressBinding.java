/*
 * Binds sub_fragment_repay_result_progress, a LinearLayout that holds an included
 * patch_verify_progress layout and a return button, to a RepayResultProgressViewModel.
 * setViewModel stores the model, marks bit 0x1 and schedules a rebind. executeBindings then copies
 * six CharSequence fields from the model into the step setters of the included binding and runs
 * that binding at once. invalidateAll and hasPendingBindings also reach into the included binding,
 * so the pair refreshes and reports as one unit.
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
import android.widget.LinearLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RepayResultProgressViewModel;

public class SubFragmentRepayResultProgressBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the three binding slots. setIncludes records that the root in slot 0 holds one
    // include, the patch_verify_progress layout, placed in slot 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[]{"patch_verify_progress"},
        new int[]{1},
        new int[]{R.layout.patch_verify_progress});
    sViewsWithIds = new SparseIntArray();
    // The return button is found by ID into slot 2 and receives no bound value.
    sViewsWithIds.put(R.id.btn_return, 2);
  }

  public final Button btnReturn;
  private final LinearLayout rootLayout;
  private final PatchVerifyProgressBinding includedPatchVerify;
  private RepayResultProgressViewModel mViewModel;
  private long mDirtyFlags = -1;

  public SubFragmentRepayResultProgressBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btnReturn = (Button) bindings[2];
    this.includedPatchVerify = (PatchVerifyProgressBinding) bindings[1];
    // Makes this binding the container of the included one, so rebind requests from the included
    // binding run through this binding's pass.
    setContainedBinding(includedPatchVerify);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full refresh and bit 0x1 marks a new model. executeBindings acts when
      // either is set, through the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    includedPatchVerify.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too, even when this binding's
    // own flags are clear.
    if (includedPatchVerify.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 62 is the only one taken. Any other id returns false and the value is dropped.
      case 62: {
        setViewModel((RepayResultProgressViewModel) variable);
        break;
      }
      default: {
        variableSet = false;
        break;
      }
    }
    return variableSet;
  }

  public RepayResultProgressViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(RepayResultProgressViewModel ViewModel) {
    // The model is stored without updateRegistration, so later changes inside it reach the views
    // only after another setViewModel or invalidateAll.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setViewModel that arrives during this pass
      // sets a fresh bit and triggers another pass, rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RepayResultProgressViewModel viewModel = mViewModel;
    java.lang.CharSequence viewModelStep1 = null;
    java.lang.CharSequence viewModelStep2 = null;
    java.lang.CharSequence viewModelStep3 = null;
    java.lang.CharSequence viewModelStep1Value = null;
    java.lang.CharSequence viewModelStep2Value = null;
    java.lang.CharSequence viewModelStep2Prompt = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all six values stay null, and the setters below clear every step of the
      // included layout.
      if (viewModel != null) {
        viewModelStep2Value = viewModel.secondDesc;
        viewModelStep2 = viewModel.secondStep;
        viewModelStep3 = viewModel.thirdStep;
        viewModelStep2Prompt = viewModel.secondExtra;
        viewModelStep1Value = viewModel.firstDesc;
        viewModelStep1 = viewModel.firstStep;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // firstStep and secondStep feed Step1 and Step2, and firstDesc and secondDesc feed their
      // Value setters. secondExtra feeds Step2Prompt, and thirdStep feeds Step3 alone.
      this.includedPatchVerify.setStep1(viewModelStep1);
      this.includedPatchVerify.setStep2(viewModelStep2);
      this.includedPatchVerify.setStep3(viewModelStep3);
      this.includedPatchVerify.setStep1Value(viewModelStep1Value);
      this.includedPatchVerify.setStep2Value(viewModelStep2Value);
      this.includedPatchVerify.setStep2Prompt(viewModelStep2Prompt);
    }
    // Runs the included binding's own pass right after its setters, so its views take the new
    // steps in this same pass.
    executeBindingsOn(includedPatchVerify);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observed field exists, so a change notification never marks this binding dirty.
      case 0 :
        return false;
    }
    return false;
  }

  public static SubFragmentRepayResultProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentRepayResultProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SubFragmentRepayResultProgressBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_repay_result_progress, root, attachToRoot, bindingComponent);
  }

  public static SubFragmentRepayResultProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentRepayResultProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.sub_fragment_repay_result_progress, null, false), bindingComponent);
  }

  public static SubFragmentRepayResultProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentRepayResultProgressBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view inflated from sub_fragment_repay_result_progress carries this tag. Any other
    // view makes bind throw.
    if (!"layout/sub_fragment_repay_result_progress_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SubFragmentRepayResultProgressBinding(bindingComponent, view);
  }
}
