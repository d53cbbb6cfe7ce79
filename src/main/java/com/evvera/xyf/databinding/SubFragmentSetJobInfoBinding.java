/*
 * Binds the job-information form in sub_fragment_set_job_info to a LoanInputModel observed in
 * local field slot 0. setVm, or a whole-object change notice, sets bit 0x1 and schedules
 * executeBindings. Each pass copies eight CharSequence fields from the model into three selectable
 * TextViews and five EditTexts, and locks each one once its value is non-empty. The confirm
 * button, the labels and the underlines are only looked up by ID and receive no bound values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.LoanInputModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class SubFragmentSetJobInfoBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 22 hold the fourteen ID-only views. They carry no layout tag, so the constructor
    // clears no tags on them.
    sViewsWithIds.put(R.id.text_contact_prompt, 9);
    sViewsWithIds.put(R.id.text_professional, 10);
    sViewsWithIds.put(R.id.underline_1, 11);
    sViewsWithIds.put(R.id.text_company, 12);
    sViewsWithIds.put(R.id.underline_2, 13);
    sViewsWithIds.put(R.id.text_job, 14);
    sViewsWithIds.put(R.id.underline_3, 15);
    sViewsWithIds.put(R.id.text_income, 16);
    sViewsWithIds.put(R.id.underline_4, 17);
    sViewsWithIds.put(R.id.text_contact_number, 18);
    sViewsWithIds.put(R.id.underline_5, 19);
    sViewsWithIds.put(R.id.text_segment, 20);
    sViewsWithIds.put(R.id.text_company_address, 21);
    sViewsWithIds.put(R.id.btn_confirm, 22);
  }

  /**
   * Not touched by executeBindings, so its state comes only from code that holds this binding.
   */
  public final Button btnConfirm;
  public final TextView tvJobTypeSelect;
  public final EditText etCompanyName;
  public final EditText etJob;
  public final EditText etCompanyAddress;
  public final EditText etCompanyPhone;
  public final TextView tvIncomeSelect;
  public final EditText etContactNumber;
  public final TextView tvSegmentSelect;
  public final TextView tvCompanyLabel;
  public final TextView tvCompanyAddressLabel;
  public final TextView tvContactNumberLabel;
  public final TextView tvContactPrompt;
  public final TextView tvIncomeLabel;
  public final TextView tvJobLabel;
  public final TextView tvProfessionalLabel;
  public final TextView tvSegmentLabel;
  public final View underline1;
  public final View underline2;
  public final View underline3;
  public final View underline4;
  public final View underline5;
  private final LinearLayout rootLayout;
  private LoanInputModel mVm;
  /**
   * The value -1 keeps hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1;

  public SubFragmentSetJobInfoBinding(DataBindingComponent bindingComponent, View root) {
    // There is one observed local field, the slot 0 that setVm fills.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.btnConfirm = (Button) bindings[22];
    this.tvJobTypeSelect = (TextView) bindings[7];
    this.tvJobTypeSelect.setTag(null);
    this.etCompanyName = (EditText) bindings[2];
    this.etCompanyName.setTag(null);
    this.etJob = (EditText) bindings[8];
    this.etJob.setTag(null);
    this.etCompanyAddress = (EditText) bindings[5];
    this.etCompanyAddress.setTag(null);
    this.etCompanyPhone = (EditText) bindings[6];
    this.etCompanyPhone.setTag(null);
    this.tvIncomeSelect = (TextView) bindings[4];
    this.tvIncomeSelect.setTag(null);
    this.etContactNumber = (EditText) bindings[3];
    this.etContactNumber.setTag(null);
    this.tvSegmentSelect = (TextView) bindings[1];
    this.tvSegmentSelect.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCompanyLabel = (TextView) bindings[12];
    this.tvCompanyAddressLabel = (TextView) bindings[21];
    this.tvContactNumberLabel = (TextView) bindings[18];
    this.tvContactPrompt = (TextView) bindings[9];
    this.tvIncomeLabel = (TextView) bindings[16];
    this.tvJobLabel = (TextView) bindings[14];
    this.tvProfessionalLabel = (TextView) bindings[10];
    this.tvSegmentLabel = (TextView) bindings[20];
    this.underline1 = (View) bindings[11];
    this.underline2 = (View) bindings[13];
    this.underline3 = (View) bindings[15];
    this.underline4 = (View) bindings[17];
    this.underline5 = (View) bindings[19];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full refresh, so the first pass runs even with no model set.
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
      // Uses the same id 64 and the same model type as the bank-card binding, so one setVariable
      // call with a LoanInputModel fits both forms.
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
    // Moves observation in slot 0 to the new model. Passing null stops observation.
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
    LoanInputModel vm = mVm;
    java.lang.CharSequence vmCompanyAddress = null;
    java.lang.CharSequence vmCompanyPhone = null;
    java.lang.CharSequence vmJobType = null;
    java.lang.CharSequence vmSegment = null;
    java.lang.CharSequence vmIncome = null;
    java.lang.CharSequence vmCompanyName = null;
    java.lang.CharSequence vmContactNumber = null;
    java.lang.CharSequence vmJob = null;
    boolean vmCompanyAddressEmpty = false;
    boolean vmCompanyPhoneEmpty = false;
    boolean vmJobTypeEmpty = false;
    boolean vmSegmentEmpty = false;
    boolean vmIncomeEmpty = false;
    boolean vmCompanyNameEmpty = false;
    boolean vmContactNumberEmpty = false;
    boolean vmJobEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // Each model field feeds one view: tipText goes to the company address, statusText to the
      // company phone, labelText to the job type row, dateText to the segment row and noteText to
      // the income row. bankText goes to the company name, cardText to the contact number and
      // valueText to the job.
      if (vm != null) {
        vmCompanyAddress = vm.tipText;
        vmCompanyPhone = vm.statusText;
        vmJobType = vm.labelText;
        vmSegment = vm.dateText;
        vmIncome = vm.noteText;
        vmCompanyName = vm.bankText;
        vmContactNumber = vm.cardText;
        vmJob = vm.valueText;
      }
      // a field that already holds a value can no longer be edited or picked
      vmCompanyAddressEmpty = TextUtils.isEmpty(vmCompanyAddress);
      // With a null model all eight values are null and count as empty, so every field stays
      // editable or clickable. A model whose tipText is "abc" shows it in etCompanyAddress and
      // passes false to bindCanEdit.
      vmCompanyPhoneEmpty = TextUtils.isEmpty(vmCompanyPhone);
      vmJobTypeEmpty = TextUtils.isEmpty(vmJobType);
      vmSegmentEmpty = TextUtils.isEmpty(vmSegment);
      vmIncomeEmpty = TextUtils.isEmpty(vmIncome);
      vmCompanyNameEmpty = TextUtils.isEmpty(vmCompanyName);
      vmContactNumberEmpty = TextUtils.isEmpty(vmContactNumber);
      vmJobEmpty = TextUtils.isEmpty(vmJob);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The three select rows are TextViews, locked by setClickable. The edit texts are locked
      // through bindCanEdit.
      this.tvJobTypeSelect.setClickable(vmJobTypeEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTypeSelect, vmJobType);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, vmCompanyName);
      // bindCanEdit gets true only for a null or empty value, here bankText.
      ViewBindingAdapters.bindCanEdit(this.etCompanyName, vmCompanyNameEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etJob, vmJob);
      ViewBindingAdapters.bindCanEdit(this.etJob, vmJobEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyAddress, vmCompanyAddress);
      ViewBindingAdapters.bindCanEdit(this.etCompanyAddress, vmCompanyAddressEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyPhone, vmCompanyPhone);
      ViewBindingAdapters.bindCanEdit(this.etCompanyPhone, vmCompanyPhoneEmpty);
      // The income row gets setClickable true only while noteText is null or empty.
      this.tvIncomeSelect.setClickable(vmIncomeEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeSelect, vmIncome);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactNumber, vmContactNumber);
      ViewBindingAdapters.bindCanEdit(this.etContactNumber, vmContactNumberEmpty);
      // The segment row follows dateText in the same way.
      this.tvSegmentSelect.setClickable(vmSegmentEmpty);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSegmentSelect, vmSegment);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field.
        return onChangeVm((LoanInputModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(LoanInputModel Vm, int fieldId) {
    switch (fieldId) {
      // Only the whole-object change id 0 marks bit 0x1 and lets the base class schedule a rebind.
      // A notice for any single property returns false and leaves the views as they are.
      case 0: {
        synchronized (this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public static SubFragmentSetJobInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetJobInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SubFragmentSetJobInfoBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_job_info, root, attachToRoot, bindingComponent);
  }

  public static SubFragmentSetJobInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetJobInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.sub_fragment_set_job_info, null, false), bindingComponent);
  }

  public static SubFragmentSetJobInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubFragmentSetJobInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view from any other layout lacks this tag, so bind throws instead of wrapping it.
    if (!"layout/sub_fragment_set_job_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SubFragmentSetJobInfoBinding(bindingComponent, view);
  }
}
