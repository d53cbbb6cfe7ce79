/*
 * Collects the applicant's base information and submits it through the presenter. Education is
 * picked from a bottom sheet backed by two parallel string arrays, and each address from a
 * province, city and county picker whose data the presenter loads. The picked codes live in three
 * string fields until the next button sends them with the four text inputs. The fragment watches
 * all seven fields and enables the next button only when every one is filled. Back asks for
 * confirmation, and the ProvinceView callbacks either open the contacts step or finish with a
 * result.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentSmallBaseInfoBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.Province;
import com.evvera.xyf.presenter.ProvinceListPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.view.ProvinceView;
import com.evvera.xyf.view.widget.dialog.BottomSheetListDialogBuilder;
import com.evvera.xyf.view.widget.input.ClickThrottleListener;
import com.evvera.xyf.viewmodel.ActionItemViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The static handlers below take the fragment as an explicit parameter instead of using this.
 * Every listener wired in onCreateView is built from this fragment.
 */
public class SmallAwardBaseInfoFragment extends LifeCycleFragment<ProvinceListPresenter> implements TextWatcher, ProvinceView {

    @Inject UserManager userManager;
    @Inject Router navigator;
    @Inject AppConfig appConfig;

    FragmentSmallBaseInfoBinding binding;

    /**
     * Index 1 is used for the residence row and 2 for the company address row, matching the
     * addressType values that showAddressPicker tests. The ClickThrottleListener wrapper sits
     * around the indexed listener.
     */
    private ClickThrottleListener createAddressClickListener(int index) {
        return new ClickThrottleListener(SmallAwardBaseInfoIndexedClickListener.create(this, index));
    }

    /**
     * Gets user_id in onCreateView and goes with the exit event in confirmExit. It is a separate
     * map from the presenter's own trackParams.
     */
    Map<String, String> trackParams = new HashMap<>();

    /**
     * Static and refilled in each onCreateView. The two arrays are parallel: educationNames[i] is
     * what the user sees, and educationCodes[i] is what gets submitted.
     */
    public static String[] educationNames;
    public static String[] educationCodes;
    /**
     * Each code stays an empty string until its picker reports a choice. Only the county code is
     * kept for each address.
     */
    String educationCode = "";
    String residenceCode = "";
    String householdCode = "";

    /**
     * finish() only schedules the close, so getActivity() still returns the same activity when
     * openMain runs right after it.
     */
    static void confirmExit(SmallAwardBaseInfoFragment fragment) {
        Stats.onEvent("1000114", fragment.trackParams);
        fragment.getActivity().finish();
        fragment.navigator.openMain(fragment.getActivity());
    }

    // addressType 1: residence address, 2: company address
    static void showAddressPicker(SmallAwardBaseInfoFragment fragment, int addressType) {
        // A new picker is built on every call, inside the callback that receives the loaded
        // province data.
        fragment.getPresenter().loadProvinces(wrapper -> {
            com.bigkoo.pickerview.OptionsPickerView picker = new com.bigkoo.pickerview.OptionsPickerView.Builder(fragment.getContext(),
                    (provinceIndex, cityIndex, countyIndex) -> {
                // The three indices walk nested lists: provinces[p], citys[p][c] and
                // countys[p][c][k]. For example, (2, 0, 1) gives province 2, its first city and
                // that city's second county, joined as "Province-City-County".
                StringBuilder builder = new StringBuilder(wrapper.getProvinces().get(provinceIndex).getName());
                builder.append("-");
                builder.append(wrapper.getCitys().get(provinceIndex).get(cityIndex).getName());
                Province.CityBean.CountyBean county = wrapper.getCountys().get(provinceIndex).get(cityIndex)
                        .get(countyIndex);
                builder.append("-");
                builder.append(county.getName());
                // An addressType other than 1 or 2 builds the text but neither stores a code nor
                // updates a row.
                if (addressType == 1) {
                    fragment.residenceCode = county.getCode();
                    fragment.binding.residence.valueText.setText(builder);
                } else if (addressType == 2) {
                    fragment.householdCode = county.getCode();
                    fragment.binding.companyAddress.valueText.setText(builder);
                }
            }).setSubmitText("完成").setCancelText(" ").setCancelColor(ContextCompat.getColor(fragment.getContext(), R.color.brightWhite)).d()
                    .setSubmitColor(ContextCompat.getColor(fragment.getContext(), R.color.brightBlue)).a()
                    .setTitleText(addressType == 2 ? "选择单位地址" : "选择居住地址").b()
                    .setTitleColor(ContextCompat.getColor(fragment.getContext(), R.color.textColorPrimary)).c().build();
            // Hands over the three linked lists, so the city and county columns follow the
            // selected province.
            picker.setPicker(wrapper.getProvinces(), wrapper.getCitys(), wrapper.getCountys());
            if (addressType == 1) {
                fragment.getPresenter();
                Stats.onEvent("1000127");
            } else if (addressType == 2) {
                fragment.getPresenter();
                Stats.onEvent("1000130");
            }
            // The keyboard is hidden first so it does not cover the picker.
            ViewUtils.hideSoftInput(fragment.getActivity(), 0);
            picker.show();
        });
    }

    /**
     * Sends the codes and the text inputs in the order submitBaseInfo takes them. The button that
     * calls this is enabled only once afterTextChanged has seen every field filled, including the
     * picker rows.
     */
    static void onNextClicked(SmallAwardBaseInfoFragment fragment, View view) {
        view.setFocusable(true);
        fragment.getPresenter()
                .submitBaseInfo(fragment.educationCode, fragment.residenceCode,
                        String.valueOf(fragment.binding.residenceDetail.input.getText()),
                        String.valueOf(fragment.binding.companyName.input.getText()), fragment.householdCode,
                        String.valueOf(fragment.binding.companyAddressDetail.input.getText()),
                        String.valueOf(fragment.binding.usedMail.input.getText()));
    }

    /**
     * Hides the keyboard only on drag moves. Returning false leaves the touch to the scroll view,
     * so scrolling still works.
     */
    static boolean onScrollTouch(SmallAwardBaseInfoFragment fragment, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewUtils.hideSoftInput(fragment.getActivity(), 0);
        }
        return false;
    }

    /**
     * Hides the keyboard before showing the list, for the same reason as the address picker.
     */
    static void showEducationPicker(SmallAwardBaseInfoFragment fragment) {
        ViewUtils.hideSoftInput(fragment.getActivity(), 0);
        fragment.getPresenter();
        Stats.onEvent("1000126");
        BottomSheetListDialogBuilder dialog = new BottomSheetListDialogBuilder(fragment.getContext());
        dialog.title = "选择学历";
        dialog.setItems(educationNames, SmallAwardBaseInfoDialogListener.create(fragment)).show();
    }

    /**
     * The position indexes both arrays, so they must have the same length and order. A position
     * outside educationCodes throws.
     */
    static void onEducationSelected(SmallAwardBaseInfoFragment fragment, int position) {
        fragment.educationCode = educationCodes[position];
        fragment.binding.education.valueText.setText(educationNames[position]);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    /**
     * Runs after a change in any watched field, including the picker rows filled by setText. For
     * example, six fields filled with the mail field empty leaves the button disabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(binding.education.valueText.getText())
                && !TextUtils.isEmpty(binding.residence.valueText.getText())
                && !TextUtils.isEmpty(binding.residenceDetail.input.getText())
                && !TextUtils.isEmpty(binding.companyName.input.getText())
                && !TextUtils.isEmpty(binding.companyAddress.valueText.getText())
                && !TextUtils.isEmpty(binding.companyAddressDetail.input.getText())
                && !TextUtils.isEmpty(binding.usedMail.input.getText())) {
            binding.btnStepNext.setEnabled(true);
        } else {
            binding.btnStepNext.setEnabled(false);
        }
    }

    @Override
    protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build().inject(this);
    }

    /**
     * Returning true consumes the back press, so the page stays open until the dialog's positive
     * button is chosen. The negative button has no listener and only dismisses the dialog.
     */
    @Override
    public final boolean onBackPressed() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        SmallAwardBaseInfoDialogConfirmListener.create(this))
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.small_get_base_info_title);
        getToolbar().setupToolbar();
        // The binding must exist before any of the listener and watcher wiring below.
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_base_info, container, false);
        binding.setViewModel(new ActionItemViewModel(getContext(), getPresenter()));

        // Loaded here so the education handlers see arrays from the current resources.
        educationNames = getResources().getStringArray(R.array.small_award_info_educations);
        educationCodes = getResources().getStringArray(R.array.small_award_info_educations_code);

        binding.btnStepNext.setOnClickListener(SmallAwardBaseInfoClickListener.create(this));
        binding.education.getRoot().setOnClickListener(SmallAwardBaseInfoEducationClickListener.create(this));
        binding.residence.getRoot().setOnClickListener(createAddressClickListener(1));
        binding.companyAddress.getRoot().setOnClickListener(createAddressClickListener(2));
        binding.rootScrollView.setOnTouchListener(SmallAwardBaseInfoTouchListener.create(this));

        // The picker rows are watched too, because they count toward enabling the next button.
        binding.education.valueText.addTextChangedListener(this);
        binding.residence.valueText.addTextChangedListener(this);

        binding.residenceDetail.input.addTextChangedListener(this);
        // FocusDurationListener reports a duration, and each text field logs it under its own
        // event.
        binding.residenceDetail.input.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            getPresenter();
            Stats.onEvent("1000128", duration.longValue());
        }));

        binding.companyName.input.addTextChangedListener(this);
        binding.companyName.input.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            getPresenter();
            Stats.onEvent("1000129", duration.longValue());
        }));

        binding.companyAddress.valueText.addTextChangedListener(this);

        binding.companyAddressDetail.input.addTextChangedListener(this);
        binding.companyAddressDetail.input.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            getPresenter();
            Stats.onEvent("1000131", duration.longValue());
        }));

        binding.usedMail.input.addTextChangedListener(this);

        if (userManager != null)
            trackParams.put("user_id", userManager.getAccountId());
        // The presenter keeps its own map and user manager. The view event below sends the
        // presenter's map, not this fragment's.
        ProvinceListPresenter presenter = getPresenter();
        if (presenter.userManager != null) {
            presenter.trackParams.put("user_id", presenter.userManager.getAccountId());
        }
        Stats.onEvent("1000125", presenter.trackParams);

        return binding.getRoot();
    }

    @Override
    public final void openSmallAwardAddContacts() {
        navigator.openSmallAwardAddContacts(getContext());
    }

    @Override
    public final void finishWithResult() {
        // The result is set before finish so the caller receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
