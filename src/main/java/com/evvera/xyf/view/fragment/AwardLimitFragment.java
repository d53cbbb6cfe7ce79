/*
 * Collects a user's name, ID card number and phone number for a limit application, and reacts to
 * the presenter's outcome by navigating or showing messages. onCreateView inflates the form, fills
 * in and locks the phone field, and registers this fragment as the text watcher of all three
 * inputs, so afterTextChanged sets the confirm button from the combined field state. The presenter
 * drives the flow through the view methods here: setName and setIdCard fill in and lock fields,
 * showResult stacks a result screen, and the open methods delegate to the injected Router.
 * Permission and location checks are returned as Observables of Boolean so they can be chained.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentAwardLimitBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.presenter.CreditLimitPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.AwardLimitView;
import com.evvera.xyf.viewmodel.AwardLimitViewState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class AwardLimitFragment extends  LifeCycleFragment<CreditLimitPresenter> implements TextWatcher,AwardLimitView {

    /**
     * Set in onCreateView; every method that touches the inputs or the button assumes the view has
     * already been created.
     */
    FragmentAwardLimitBinding binding;
    @Inject
    Router navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    /**
     * Bound to the host activity in onCreateView, so requestPermissions only works after the view
     * is created.
     */
    private RxPermissions permissions;

    // Maps a permission result; when it was denied for good, the user is sent to the settings
    static ObservableSource<Boolean> mapPermissionResult(AwardLimitFragment fragment, @StringRes int messageId,
            Permission permission) throws Exception {
        // A granted permission short-circuits to true without any message.
        if (permission.granted) {
            return Observable.just(true);
        }
        // A denial that may still be asked again yields false with no message, so every denial
        // maps to false and the caller gets one Boolean per permission.
        if (!permission.shouldShowRequestPermissionRationale) {
            fragment.showMessageRes(1, messageId);
            ContactUtils.openAppSettings(fragment.getContext());
        }
        return Observable.just(false);
    }

    /**
     * Passes the current Editable contents of the three inputs to the presenter as they are; the
     * confirm button's enabled state, set in afterTextChanged or enableNextButton, is the only
     * gate shown here.
     */
    static void submitPersonalInfo(AwardLimitFragment fragment) {
        fragment.getPresenter().submitPersonalInfo(fragment.binding.nameInput.input.getText(),
                fragment.binding.idCardInput.input.getText(), fragment.binding.numberInput.input.getText());
    }

    @Override
    public final Observable<Boolean> requestPermissions(
            String... permissions) {
        // requestEach emits one Permission per requested name, and each is flat-mapped through a
        // mapper built with this fragment, so asking for two permissions yields two Booleans, not
        // one combined result.
        return this.permissions.requestEach(permissions)
                .flatMap(new AwardLimitPermissionResultMapper(this));
    }


    @Override
    public final void showResult(AwardLimitViewState viewModel) {
        // The result screen is added to the host's container, whose id is -1 when the host is not
        // a SingleFragmentActivity.
        FragmentUtils.addFragment(getFragmentManager(), getContainerId(),
                AwardLimitResultFragment.newInstance(viewModel), null, false, null, true);
    }

    @Override
    public final void openIndicator(ActiveLimitIndicator indicator) {
        navigator.openActiveLimit(getContext(), indicator);
    }

    @Override
    public final void setName(CharSequence name) {
        // Removing focusability and the key listener makes the field read-only. Once onCreateView
        // has registered the watcher, this setText also runs afterTextChanged.
        binding.nameInput.input.setText(name);
        binding.nameInput.input.setFocusable(false);
        binding.nameInput.input.setKeyListener(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs on every change to any of the three fields, so the message repeats on each
        // keystroke while the name is longer than 10 characters.
        if ((!TextUtils.isEmpty(binding.nameInput.input.getText()) && binding.nameInput.input.getText().length()>10 )) {
            showMessage(1, "请输入正确的姓名");
        }
        // The button is enabled only when the name has 1 to 10 characters, the ID field has at
        // least 18 and the phone field is non-empty; e.g. a 4-character name, an 18-character ID
        // and the filled-in number enable it, while trimming the ID to 17 characters disables it
        // again.
        if (!TextUtils.isEmpty(binding.nameInput.input.getText()) && binding.nameInput.input.getText().length() <= 10
                && !TextUtils.isEmpty(binding.idCardInput.input.getText()) && binding.idCardInput.input.length() >= 18  &&
                !TextUtils.isEmpty(binding.numberInput.input.getText())) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public final void setIdCard(CharSequence idCard) {
        binding.idCardInput.input.setText(idCard);
        binding.idCardInput.input.setFocusable(false);
        binding.idCardInput.input.setKeyListener(null);
    }

    /**
     * Left empty; of the TextWatcher callbacks, only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public final void openSmallAwardLimit() {
        navigator.openSmallAwardLimit(getContext());
    }

    @Override
    public final void openHelpCenter() {
        navigator.openWebPage(getContext(),appConfig.getWebUrl(0));
    }

    @Override
    public final Observable<Boolean> checkLocationEnabled() {
        // Any exception while getting the service or querying the providers, such as one caused by
        // a missing activity, is reported as false rather than thrown.
        try {
            final LocationManager locationManager =
                    (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // The check fails only when both the GPS and network providers are off. The location
            // settings page then opens, and the message is added only if it cannot be opened.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                if (!ContactUtils.openLocationSettings(getContext())) {
                    showMessage(1, "\u8bf7\u5f00\u542f\u5730\u7406\u4f4d\u7f6e\u6743\u9650");
                }
                return Observable.just(false);
            } else {
                return Observable.just(true);
            }
        } catch (Exception e) {
            return Observable.just(false);
        }
    }

    @Override
    public final void finishActivity() {
        getActivity().finish();
    }

    @Override
    public final void openSmallWithdrawCash() {
        navigator.openSmallWithdrawCash(getContext());
    }

    @Override
    public final void openActiveFaceIdCard() {
        // The main-limit flag is stored on the user manager before navigating; openActiveFaceLive
        // below does the same.
        userManager.setMainLimitFlow(true);
        navigator.openActiveFaceIdCard(getContext());
    }

    @Override
    public final void openActiveFaceLive() {
        userManager.setMainLimitFlow(true);
        navigator.openActiveFaceLive(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_set_personal_title);
        getToolbar().setupToolbar();

        // A non-null pair from the activity's intent makes the result screen stack on top at once
        // and keeps the soft keyboard hidden, while the form below is still inflated. showResult
        // does not touch binding, so it can run before inflation.
        final Pair<String, String> result = navigator.parseAwardLimitError(getActivity().getIntent());
        if (result != null) {
            showResult(new AwardLimitViewState(getContext(), (CreditLimitPresenter) getPresenter(), result.first, result.second));
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        permissions = new RxPermissions(getActivity());
        binding = (FragmentAwardLimitBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_award_limit, container, false);
        // The same watcher instance serves all three inputs, and each FocusDurationListener
        // reports its field's focus duration under its own Stats event id.
        binding.nameInput.input.addTextChangedListener(this);
        binding.nameInput.input.setOnFocusChangeListener(
                new FocusDurationListener(duration -> {
                    getPresenter();
                    Stats.eventWithValue("1000005", duration);
                }));
        binding.idCardInput.input.addTextChangedListener(this);
        binding.idCardInput.input.setOnFocusChangeListener(
                new FocusDurationListener(duration -> {
                    getPresenter();
                    Stats.eventWithValue("1000006", duration);
                }));

        // The number is filled in before the watcher is added, so this setText does not run
        // afterTextChanged and the button keeps its layout state until a later edit or
        // enableNextButton.
        binding.numberInput.input.setText(getPresenter().userManager.getMobile());
        binding.numberInput.input.addTextChangedListener(this);
        binding.numberInput.input.setOnFocusChangeListener(
                new FocusDurationListener(duration -> {
                    getPresenter();
                    Stats.eventWithValue("1000007", duration);
                }));
        // The phone field is made read-only the same way setName and setIdCard lock theirs.
        binding.numberInput.input.setFocusable(false);
        binding.numberInput.input.setKeyListener(null);

        binding.btnConfirm.setOnClickListener(AwardLimitFragmentClickListener.create(this));
        return binding.getRoot();
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    protected final void injectDependencies() {
        // BaseFragment.onCreate calls this, so the injected Router, AppConfig and UserManager are
        // ready before onCreateView runs.
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule()).build().inject(this);
    }

    @Override
    public final void openGetCashGuide() {
        navigator.openWebPage(getContext(),appConfig.getWebUrl(2));
    }

    @Override
    public final void openGetCash() {
        navigator.openGetCash(getContext());
    }

    @Override
    public final boolean isFinishing() {
        // A detached fragment has no activity, so it also counts as finishing.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public final void enableNextButton() {
        // Enables the button whatever the fields hold; the next text change re-runs the check in
        // afterTextChanged and may disable it again.
        binding.btnConfirm.setEnabled(true);
    }

    @Override
    public final void showRejected() {
        showMessageRes(1, R.string.award_limit_failed_message_not_target);
    }

    /**
     * No activation step is left, so the user goes on to the cash page.
     */
    @Override
    public final void showNoIndicator() {
        openGetCash();
    }

    @Override
    public final void showRetry() {
        showMessageRes(1, R.string.error_net_fail);
    }

    @Override
    public final void showError() {
        showMessageRes(1, R.string.error_inner_error);
    }

    @Override
    public final void showNext() {
        // Moves on by asking the presenter to check the limit indicator.
        getPresenter().checkLimitIndicator();
    }
}
