/*
 * Binds the bank-card entry form in sub_fragment_set_bank_card_info to a LoanInputModel that it
 * observes in local field slot 0. setVm, or a whole-object change notice from the model, sets bit
 * 0x1. executeBindings then reads inputCode, phone, defaultCode and isValid() once and spreads
 * them over the views. A true isValid() enables the next button and hides five views, while
 * inputCode fills the card number field and decides its edit state. One reused click listener
 * sends taps on layoutBankCard to the model's presenter.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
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
import com.evvera.xyf.viewmodel.LoanInputModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class SubFragmentSetBankCardInfoBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 14 hold views found only by ID. Slots 1 to 9 are the bound views, whose layout
    // tags the constructor clears.
    sViewsWithIds.put(R.id.text_prompt, 10);
    sViewsWithIds.put(R.id.input_region, 11);
    sViewsWithIds.put(R.id.text_bank_card_personal, 12);
    sViewsWithIds.put(R.id.text_bank_card_number, 13);
    sViewsWithIds.put(R.id.text_support_bank, 14);
  }

  public final Button btnNext;
  public final Button btnAction;
  public final LinearLayout layoutBankCard;
  public final EditText etCardNumber;
  public final EditText etBankCardName;
  public final RelativeLayout rlInputRegion;
  public final ImageView ivArrow;
  public final TextView tvCardNumberLabel;
  public final TextView tvBankCardPersonal;
  public final TextView tvPrompt;
  public final TextView tvSupportBank;
  public final TextView tvRegionLabel;
  public final View viewDivider;
  private final RelativeLayout rootLayout;
  private final TextView tvHint;
  private LoanInputModel mVm;
  /**
   * The value -1 leaves every bit set, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1;

  public SubFragmentSetBankCardInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the count of observed local fields, matching the single slot 0 that setVm
    // registers.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.btnNext = (Button) bindings[9];
    this.btnNext.setTag(null);
    this.btnAction = (Button) bindings[6];
    this.btnAction.setTag(null);
    this.layoutBankCard = (LinearLayout) bindings[8];
    this.layoutBankCard.setTag(null);
    this.etCardNumber = (EditText) bindings[2];
    this.etCardNumber.setTag(null);
    this.etBankCardName = (EditText) bindings[7];
    this.etBankCardName.setTag(null);
    this.rlInputRegion = (RelativeLayout) bindings[11];
    this.ivArrow = (ImageView) bindings[3];
    this.ivArrow.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHint = (TextView) bindings[1];
    this.tvHint.setTag(null);
    this.tvCardNumberLabel = (TextView) bindings[13];
    this.tvBankCardPersonal = (TextView) bindings[12];
    this.tvPrompt = (TextView) bindings[10];
    this.tvSupportBank = (TextView) bindings[14];
    this.tvRegionLabel = (TextView) bindings[5];
    this.tvRegionLabel.setTag(null);
    this.viewDivider = (View) bindings[4];
    this.viewDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces a full pass even when no model was ever set, and the constructor relies on
      // it for the first bind.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 64 routes to setVm. Any other id returns false.
      case 64: {
        setVm((LoanInputModel) variable);
        break;
      }
      default: {
        variableSet = false;
        break;
      }
    }
    return variableSet;
  }

  public LoanInputModel getVm() {
    return mVm;
  }

  public void setVm(LoanInputModel Vm) {
    // Moves observation in slot 0 to the new model and drops the listener on the old one. With
    // null, nothing is observed afterwards.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence vmInputCode = null;
    boolean vmIsValid = false;
    java.lang.CharSequence vmPhone = null;
    java.lang.CharSequence vmDefaultCode = null;
    // The model is read into a local once, so every view in this pass sees the same object.
    LoanInputModel vm = mVm;
    int vmInputCodeEmptyVmViewGONEViewVISIBLE = 0;
    boolean vmInputCodeEmpty = false;
    OnClickListenerImpl vmAndroidViewViewOnClickListenerNullVmViewModelClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model, vmIsValid stays false and inputCode stays null. The next button is
      // disabled, the five views show, bindCanEdit gets true and layoutBankCard gets a null
      // listener.
      if (vm != null) {
        vmInputCode = vm.inputCode;
        vmIsValid = vm.isValid();
        vmPhone = vm.phone;
        vmDefaultCode = vm.defaultCode;
      }

      // records which branch of isValid() the visibility below depends on
      if((dirtyFlags & 0x3L) != 0) {
        if(vmIsValid) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // Null and a zero-length inputCode both count as empty here.
      vmInputCodeEmpty = TextUtils.isEmpty(vmInputCode);
      // For example, isValid() true gives GONE to the action button, name field, arrow, region
      // label and divider, and false gives them VISIBLE.
      vmInputCodeEmptyVmViewGONEViewVISIBLE = ((vmIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      if (vm != null) {
        // The listener is created once, kept in mVmListener and only repointed at the current
        // model, so each pass hands the same instance to setOnClickListener.
        OnClickListenerImpl onClickListenerImpl = (mVmListener);
        if (onClickListenerImpl == null) {
          onClickListenerImpl = new OnClickListenerImpl();
          mVmListener = onClickListenerImpl;
        }
        onClickListenerImpl.value = vm;
        vmAndroidViewViewOnClickListenerNullVmViewModelClickListener = onClickListenerImpl;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnNext.setEnabled(vmIsValid);
      this.btnAction.setVisibility(vmInputCodeEmptyVmViewGONEViewVISIBLE);
      this.layoutBankCard.setOnClickListener(vmAndroidViewViewOnClickListenerNullVmViewModelClickListener);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, vmInputCode);
      // bindCanEdit gets true only when inputCode is null or empty.
      ViewBindingAdapters.bindCanEdit(this.etCardNumber, vmInputCodeEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardName, vmDefaultCode);
      this.etBankCardName.setVisibility(vmInputCodeEmptyVmViewGONEViewVISIBLE);
      this.ivArrow.setVisibility(vmInputCodeEmptyVmViewGONEViewVISIBLE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, vmPhone);
      this.tvRegionLabel.setVisibility(vmInputCodeEmptyVmViewGONEViewVISIBLE);
      this.viewDivider.setVisibility(vmInputCodeEmptyVmViewGONEViewVISIBLE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, the LoanInputModel registered by setVm.
        return onChangeVm((LoanInputModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(LoanInputModel Vm, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the data binding id for a change of the whole object, so only such notices
      // set bit 0x1. Returning true lets the base class request the rebind, while a notice for any
      // single property returns false and schedules nothing.
      case 0: {
        synchronized (this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public static SubFragmentSetBankCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetBankCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SubFragmentSetBankCardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_bank_card_info, root, attachToRoot, bindingComponent);
  }

  public static SubFragmentSetBankCardInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetBankCardInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.sub_fragment_set_bank_card_info, null, false), bindingComponent);
  }

  public static SubFragmentSetBankCardInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetBankCardInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/sub_fragment_set_bank_card_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SubFragmentSetBankCardInfoBinding(bindingComponent, view);
  }
  /**
   * Created lazily in executeBindings and reused across passes.
   */
  private OnClickListenerImpl mVmListener;
  public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
    LoanInputModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      // value is set in executeBindings before the listener is attached, and a null model leaves
      // the view with no listener, so a click reaches a non-null model.
      this.value.presenter.checkCameraPermission();
    }
  }
}
