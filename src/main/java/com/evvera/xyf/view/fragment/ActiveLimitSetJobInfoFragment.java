/*
 * Collects a credit applicant's job details. Eight inputs share one TextWatcher, which enables the
 * confirm button only when all eight are non-empty. On confirm, the presenter gets their text, the
 * joined address-and-phone string and the chosen county code. Profession and income come from
 * bottom-sheet lists built from string arrays, and the work address comes from a three-level
 * picker shown after the presenter fetches province data. The static helpers take the fragment as
 * a parameter, and `create(this)` hands it to each listener. The company address and company phone
 * focus listeners share `resumed`, `hidden` and `startTime`, so focus moving between those two
 * fields is reported as one duration.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentSetJobInfoBinding;
import com.evvera.xyf.model.Province;
import com.evvera.xyf.model.ProvincesWrapper;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.view.widget.dialog.BottomSheetListDialogBuilder;
import com.evvera.xyf.view.widget.input.ClickThrottleListener;

import java.util.List;

public class ActiveLimitSetJobInfoFragment extends SubFragment<CreditAuthPresenter>
    implements TextWatcher {

  SubFragmentSetJobInfoBinding binding;
  /**
   * Both arrays are filled in `onCreateView`, and the index a bottom-sheet item passes back is
   * used to look up the text to show.
   */
  CharSequence[] incomeRanges, professionals;
  /**
   * Stays empty until the address picker is submitted, so a confirm before that sends "" as the
   * county code.
   */
  CharSequence countyCode = "";

  /**
   * `resumed` mirrors whether the company address field has focus, `hidden` whether the company
   * phone field has focus, and `startTime` holds when the shared timing began; 0 means timing
   * never started, and no duration is reported in that case.
   */
  boolean resumed;
  boolean hidden;
  long startTime;

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  @Override
  public void afterTextChanged(Editable editable) {
    // Every watched field calls back here, including the text views set from dialogs or the
    // picker, so the button state is re-checked after any of the eight changes.
    // `TextUtils.isEmpty` counts both null and zero-length text as empty.
    if (TextUtils.isEmpty(binding.tvSegmentSelect.getText())
        || TextUtils.isEmpty(binding.etCompanyName.getText())
        || TextUtils.isEmpty(binding.etContactNumber.getText())
        || TextUtils.isEmpty(binding.tvIncomeSelect.getText())
        || TextUtils.isEmpty(binding.etCompanyAddress.getText())
        || TextUtils.isEmpty(binding.etCompanyPhone.getText())
        || TextUtils.isEmpty(binding.tvJobTypeSelect.getText())
        || TextUtils.isEmpty(binding.etJob.getText()) ) {
      binding.btnConfirm.setEnabled(false);
    } else {
      binding.btnConfirm.setEnabled(true);
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    professionals = getResources().getStringArray(R.array.award_limit_professionals);
    incomeRanges = getResources().getStringArray(R.array.award_limit_income_around);
    // The binding must exist before any of the listeners below can be attached to its views.
    binding = (SubFragmentSetJobInfoBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_job_info, container, false);
    binding.setVm(getPresenter().getApplicantInfo());

    binding.tvSegmentSelect.addTextChangedListener(this);
    binding.etCompanyName.addTextChangedListener(this);
    // Each `FocusDurationListener` hands a focus duration to the lambda, which sends it under the
    // given event id together with the presenter's `eventParams`.
    binding.etCompanyName.setOnFocusChangeListener(
        new FocusDurationListener(duration -> Stats.eventAndValueWithParam("1000034", duration, getPresenter().eventParams)));
    binding.etContactNumber.addTextChangedListener(this);
    binding.etContactNumber.setOnFocusChangeListener(
        new FocusDurationListener(duration -> Stats.eventAndValueWithParam("1000035", duration, getPresenter().eventParams)));
    binding.tvIncomeSelect.addTextChangedListener(this);
    binding.etCompanyAddress.addTextChangedListener(this);
    // The two phone fields are timed together: timing starts when the first one gains focus
    // and is reported once neither of them has focus any more.
    binding.etCompanyAddress.setOnFocusChangeListener(ActiveLimitSetJobInfoAddressFocusListener.create(this));
    binding.etCompanyPhone.addTextChangedListener(this);
    binding.etCompanyPhone.setOnFocusChangeListener(ActiveLimitSetJobInfoCompanyFocusListener.create(this));
    binding.etJob.addTextChangedListener(this);
    binding.etJob.setOnFocusChangeListener(
        new FocusDurationListener(duration -> Stats.eventAndValueWithParam("1000038", duration, getPresenter().eventParams)));
    binding.tvSegmentSelect.setOnClickListener(ActiveLimitSetJobInfoProfessionClickListener.create(this));
    binding.tvIncomeSelect.setOnClickListener(ActiveLimitSetJobInfoIncomeClickListener.create(this));
    binding.btnConfirm.setOnClickListener(view -> {
      // The two fields are joined with a hyphen, for example "010" and "12345678" give
      // "010-12345678". If either field is empty the button is disabled, so a confirm always sends
      // two non-empty parts.
      String phone = binding.etCompanyAddress.getText() + "-" + binding.etCompanyPhone.getText();
      getPresenter()
          .saveJobInfo(binding.tvSegmentSelect.getText(), binding.etCompanyName.getText(),
              binding.etContactNumber.getText(), binding.tvIncomeSelect.getText(), phone,
              countyCode, binding.tvJobTypeSelect.getText(), binding.etJob.getText());
    });

    binding.tvJobTypeSelect.addTextChangedListener(this);
    binding.tvJobTypeSelect.setOnClickListener(new ClickThrottleListener(ActiveLimitSetJobInfoWorkAddressClickListener.create(this)));
    return binding.getRoot();
  }

  /**
   * Gaining focus starts the timer only when neither flag is set, so focus arriving from the phone
   * field keeps the earlier start. For example: address gains focus at 1000, so `startTime` is
   * 1000. At 4000 focus moves to phone; here `hidden` becomes true, so nothing is reported and the
   * phone listener does not restart the timer. Phone loses focus at 6000 with address unfocused,
   * so 5000 is reported.
   */
  static void onAddressFocusChanged(ActiveLimitSetJobInfoFragment fragment, boolean hasFocus) {
    if (hasFocus) {
      if (!fragment.resumed && !fragment.hidden) {
        fragment.startTime = System.currentTimeMillis();
      }
    } else {
      fragment.resumed = false;
      // On a direct handover to the phone field, its `hasFocus` is read here to tell a handover
      // apart from leaving both fields.
      fragment.hidden = fragment.binding.etCompanyPhone.hasFocus();
      if (!fragment.hidden && fragment.startTime > 0L) {
        fragment.getPresenter().trackFifthDuration(System.currentTimeMillis() - fragment.startTime);
      }
    }
    // Runs on both branches and leaves `resumed` equal to this field's current focus.
    fragment.resumed = hasFocus;
  }

  /**
   * Mirror of `onAddressFocusChanged` with the roles swapped: `hidden` tracks this field, and
   * `resumed` is re-read from the address field when this one loses focus.
   */
  static void onCompanyFocusChanged(ActiveLimitSetJobInfoFragment fragment, boolean hasFocus) {
    if (hasFocus) {
      if (!fragment.resumed && !fragment.hidden) {
        fragment.startTime = System.currentTimeMillis();
      }
    } else {
      fragment.hidden = false;
      fragment.resumed = fragment.binding.etCompanyAddress.hasFocus();
      if (!fragment.resumed && fragment.startTime > 0L) {
        fragment.getPresenter().trackFifthDuration(System.currentTimeMillis() - fragment.startTime);
      }
    }
    fragment.hidden = hasFocus;
  }

  static void showProfessionOptions(ActiveLimitSetJobInfoFragment fragment) {
    BottomSheetListDialogBuilder dialog = new BottomSheetListDialogBuilder(fragment.getContext());
    dialog.title = "选择职业";
    dialog.setItems(fragment.professionals, ActiveLimitSetJobInfoTypeListener.create(fragment)).show();
  }

  /**
   * `which` indexes `professionals`. Setting the text fires `afterTextChanged`, which re-checks
   * the confirm button.
   */
  static void selectType(ActiveLimitSetJobInfoFragment fragment, int which) {
    Stats.eventWithParam("1000033", fragment.getPresenter().eventParams);
    fragment.binding.tvSegmentSelect.setText(fragment.professionals[which]);
  }

  static void showIncomeOptions(ActiveLimitSetJobInfoFragment fragment) {
    BottomSheetListDialogBuilder dialog = new BottomSheetListDialogBuilder(fragment.getContext());
    dialog.title = "选择收入范围";
    dialog.setItems(fragment.incomeRanges, ActiveLimitSetJobInfoOptionListener.create(fragment)).show();
  }

  static void selectOption(ActiveLimitSetJobInfoFragment fragment, int which) {
    Stats.eventWithParam("1000036", fragment.getPresenter().eventParams);
    // `which` indexes `incomeRanges`. As with profession, the `setText` call re-runs the button
    // check.
    fragment.binding.tvIncomeSelect.setText(fragment.incomeRanges[which]);
  }

  static void showWorkAddressOptions(ActiveLimitSetJobInfoFragment fragment) {
    // The picker is built inside the callback, so nothing is shown until the presenter delivers
    // the province data.
    fragment.getPresenter().fetchProvinces((ProvincesWrapper wrapper) -> {
      // Hides the soft keyboard before the picker opens.
      ViewUtils.hideSoftInput(fragment.getActivity(), 0);
      // The indices pick province, city and county. getCitys() and getCountys() must be nested
      // lists parallel to getProvinces(), or the casts and lookups fail.
      OptionsPickerView picker = new OptionsPickerView.Builder(fragment.getContext(), (provinceIndex, cityIndex, countyIndex) -> {
        // The names are concatenated with no separator, for example province "A", city "B" and
        // county "C" give "ABC".
        StringBuilder builder = new StringBuilder(((Province) wrapper.getProvinces().get(provinceIndex)).getName())
            .append(((Province.CityBean) ((List) wrapper.getCitys().get(provinceIndex)).get(cityIndex)).getName());
        Province.CityBean.CountyBean bean = (Province.CityBean.CountyBean) ((List) ((List) wrapper.getCountys()
            .get(provinceIndex)).get(cityIndex)).get(countyIndex);
        // Only the county's code is kept; it is the value the confirm button later passes to
        // `saveJobInfo`.
        fragment.countyCode = bean.getCode();
        StringBuilder address = builder.append(bean.getName());
        fragment.binding.tvJobTypeSelect.setText(address);
      }).setSubmitText("完成").setCancelText(" ").setCancelColor(ContextCompat.getColor(fragment.getContext(), R.color.brightWhite)).d()
          .setSubmitColor(ContextCompat.getColor(fragment.getContext(), R.color.brightBlue)).a()
          .setTitleText("选择单位地址").b()
          .setTitleColor(ContextCompat.getColor(fragment.getContext(), R.color.textColorPrimary)).c().build();
      // The same three lists the callback indexes into are handed to the picker, so the indices it
      // returns line up with them.
      picker.setPicker(wrapper.getProvinces(), wrapper.getCitys(), wrapper.getCountys());
      picker.show();
    });
  }
}
