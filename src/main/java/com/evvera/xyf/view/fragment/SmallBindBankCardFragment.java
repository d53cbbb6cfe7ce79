/*
 * Builds the card-binding form: a spaced card-number field, a bank-name field, a code button and a
 * submit button, all read through one data binding. onCreateView logs a view event, loads the user
 * profile through ProfileMapper and binds the resulting AccountItemModel, then wires the watchers
 * and click listeners. Each edit drives two checks at once: the fragment's own afterTextChanged
 * enables submit, while an inner watcher asks the API whether a number over six digits is valid
 * and switches the card layout's activated state. The presenter's timerDisposable and
 * loadDisposable hold the pending validity check and the SMS countdown, so later edits and taps
 * can test or cancel them.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentSmallSetBankCardInfoBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.presenter.BankCardPresenter;
import com.evvera.xyf.presenter.CountdownMapper;
import com.evvera.xyf.presenter.IntervalTicker;
import com.evvera.xyf.presenter.ProfileMapper;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.BankCardView;
import com.evvera.xyf.view.fragment.dialog.SmallSupportBanksDialogFragment;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.xyf.view.widget.input.DelimitedTextWatcher;
import com.evvera.xyf.viewmodel.AccountItemModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

/**
 * 设置银行卡信息
 */
public class SmallBindBankCardFragment extends LifeCycleFragment<BankCardPresenter> implements TextWatcher, BankCardView {
    /**
     * Filled by injectDependencies from the Dagger fragment component; used to start the card scan
     * and to open the pay-password page.
     */
    @Inject
    Router router;
    /**
     * Set in onCreateView; every view callback below reads it, so they assume the view has already
     * been created.
     */
    FragmentSmallSetBankCardInfoBinding binding;
    /**
     * Created for each view from the host activity; requestPermissions turns its results into true
     * or false answers.
     */
    private RxPermissions permissions;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_set_bank_card_title);
        getToolbar().setupToolbar();
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_set_bank_card_info, container, false);
        permissions = new RxPermissions(getActivity());
        BankCardPresenter presenter = getPresenter();
        // A method reference, so the profile stream's result is bound straight into the layout as
        // its vm variable.
        Consumer<AccountItemModel> setVm = binding::setVm;
        if (presenter.userManager != null) {
            // The account id is put into extraParams so that the event logged just below is sent
            // with the user id.
            presenter.extraParams.put("user_id", presenter.userManager.getAccountId());
        }
        Stats.eventWithParams("1000154", presenter.extraParams);
        // Syncs the profile, maps it through ProfileMapper to the view model and shows a loading
        // message while it runs. The chain ends at DESTROY_VIEW, so the binding is not written
        // after its view is gone. The result is delivered on the presenter's main scheduler.
        presenter.userManager.syncUserInfo().flatMap(new ProfileMapper(presenter))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d...")).observeOn(presenter.mainScheduler).subscribe(setVm);
        // The fragment watches both fields, so a change in either one makes afterTextChanged work
        // out again whether submit is enabled.
        binding.cardNumberEdit.addTextChangedListener(this);
        // Inserts spaces into the typed number; because of this, every reader of the field strips
        // spaces before it counts digits.
        binding.cardNumberEdit.addTextChangedListener(new DelimitedTextWatcher(binding.cardNumberEdit, " "));
        binding.cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed first, so "6222 02" counts as 6 digits and takes the clearing
                // branch, while "6222 021" counts as 7 and is sent for verification.
                String bankCardNum = String.valueOf(s).replaceAll(" ", "");
                // A number of six digits or fewer cancels any verification still in flight, so a
                // late answer cannot reactivate the indicator. It then turns the indicator off.
                if (bankCardNum.length() <= 6) {
                    BankCardPresenter presenter = getPresenter();
                    if (presenter.timerDisposable != null && !presenter.timerDisposable.isDisposed()) {
                        presenter.timerDisposable.dispose();
                    }
                    setVerifyButtonActivated(false);
                } else if (bankCardNum.length() > 6) {
                    BankCardPresenter presenter = getPresenter();
                    if (!TextUtils.isEmpty(bankCardNum) && bankCardNum.length() >= 6) {
                        if (presenter.timerDisposable != null && !presenter.timerDisposable.isDisposed()) {
                            presenter.timerDisposable.dispose();
                        }
                        // Kept in timerDisposable so that the next edit or a cleared field can
                        // cancel it. A valid number turns the indicator on, a rejected one off.
                        presenter.timerDisposable = presenter.apiService.verifyNumberValid("bank_card", bankCardNum)
                                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
                                .subscribe(response -> setVerifyButtonActivated(true),
                                        ErrorHandlers.toast(throwable -> setVerifyButtonActivated(false))::handle);
                    }
                }
            }
        });
        binding.supportBankText.setOnClickListener(SmallBindBankCardFragmentSupportBanksClickListener.create(this));
        // The duration handed in by FocusDurationListener is logged as the event value; the
        // bank-name field below does the same under its own event.
        binding.cardNumberEdit.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            getPresenter();
            Stats.eventWithValue("1000156", duration);
        }));
        binding.bankNameEdit.addTextChangedListener(this);
        binding.bankNameEdit.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            getPresenter();
            Stats.eventWithValue("1000159", duration);
        }));
        binding.submitButton.setOnClickListener(SmallBindBankCardFragmentUploadCardClickListener.create(this));
        // editButton doubles as the verification-code button: showCountDown and
        // resetVerifyCodeButton change its text and enabled state.
        binding.editButton.setOnClickListener(SmallBindBankCardFragmentVerifyCodeClickListener.create(this));
        return binding.getRoot();
    }

    /**
     * Requests an SMS code for the user's mobile and counts down on the code button.
     */
    void requestVerifyCode() {
        BankCardPresenter presenter = getPresenter();
        // 倒计时未结束时不重复获取验证码
        if (presenter.loadDisposable != null && !presenter.loadDisposable.isDisposed()) {
            timber.log.Timber.w("during time count down");
        } else {
            // Logged only when a new request starts, not when a tap is ignored during the
            // countdown.
            Stats.event("1000158");
            ApiService apiService = presenter.apiService;
            // With no cached user info the code is requested for an empty mobile string.
            UserInfo info = presenter.userManager.getUserInfo();
            // Storing this chain in loadDisposable is what makes the guard above ignore taps
            // until it ends. take(61) limits the chain to 61 ticks. doFinally runs on
            // completion, error or disposal, so resetVerifyCodeButton runs however the
            // countdown stops.
            presenter.loadDisposable = apiService.getVerificationCode(info != null ? info.getMobile().getValue() : "", "sms")
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .flatMap(IntervalTicker.getInstance()).map(CountdownMapper.getInstance()).take(61L)
                    .observeOn(presenter.mainScheduler).doFinally(() -> resetVerifyCodeButton())
                    .subscribe(count -> showCountDown((Integer) count),
                            (Consumer<Throwable>) ErrorHandlers.defaultHandler()::handle);
        }
    }

    @Override
    public void showCountDown(int second) {
        // Only the first tick disables the button; later ticks just replace its text.
        if (binding.editButton.isEnabled()) {
            binding.editButton.setEnabled(false);
        }
        // The remaining seconds are passed as a string into the count-down text resource.
        binding.editButton.setText(getString(R.string.verify_mobile_verification_code_count_down, String.valueOf(second)));
    }

    @Override
    public void resetVerifyCodeButton() {
        // Undoes showCountDown: it enables the button again and restores its original label.
        binding.editButton.setEnabled(true);
        binding.editButton.setText(R.string.award_limit_get_verify_code);
    }

    @Override
    public void setVerifyButtonActivated(boolean activated) {
        // The card layout's activated state is the verification indicator; the inner watcher sets
        // it from the API answer.
        binding.bankCardLayout.setActivated(activated);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Lets the presenter override what afterTextChanged works out; the next edit in either
        // field sets it again.
        binding.submitButton.setEnabled(enabled);
    }

    /**
     * The presenter edits its card model in place, so it is bound again to show the change.
     */
    @Override
    public void refreshCardInfo() {
        binding.setVm(getPresenter().getCardInfo());
    }

    @Override
    public void resetForm() {
        // Clearing both fields fires their watchers. Submit is disabled, and because the number
        // drops to zero digits any pending check is cancelled and the indicator turns off.
        binding.cardNumberEdit.setText("");
        binding.bankNameEdit.setText("");
    }

    @Override
    public Observable<Boolean> requestPermissions(String... permission) {
        // requestEach emits one Permission for each name, and SmallBindBankCardPermissionFunction,
        // built with this fragment, flatMaps each one to a Boolean.
        return permissions.requestEach(permission).flatMap(new SmallBindBankCardPermissionFunction(this));
    }

    // 权限被拒绝且不再询问时提示并打开设置页
    static ObservableSource<Boolean> checkPermission(SmallBindBankCardFragment fragment, @StringRes int deniedHint,
            Permission permission) throws Exception {
        // A granted permission emits true. Any denial emits false. Only when the rationale flag is
        // false are deniedHint shown and the app settings opened, so an ordinary denial emits
        // false without a message.
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(true);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                fragment.showMessageRes(1, deniedHint);
                ContactUtils.openAppSettings(fragment.getContext());
            }
            result = Observable.just(false);
        }
        return result;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(1, message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Submit needs a bank name and at least six digits once spaces are stripped. For example,
     * "6222 02" plus a name enables it, while "6222 0" disables it. A six-digit number can
     * therefore enable submit while the inner watcher still treats it as too short to verify.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //下一步按钮的可用状态
        if (!TextUtils.isEmpty(binding.cardNumberEdit.getText()) && binding.cardNumberEdit.getText().toString().replaceAll(" ", "").length() >= 6 && !TextUtils.isEmpty(binding.bankNameEdit.getText())) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    //查看支持的银行列表
    @Override
    public void showSupportBanks() {
        // Shown through the child fragment manager, so the dialog is managed by this fragment.
        SmallSupportBanksDialogFragment dialogFragment = new SmallSupportBanksDialogFragment();
        dialogFragment.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields, here router, from a component built on the host activity's
        // component.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 is handled. A successful result with data puts its bankNum extra
        // into the number field, and that fires every watcher on it. The scanned number is then
        // spaced, verified and checked for submit in the same way as typed input.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String bankCardNum = data.getStringExtra("bankNum");
                binding.cardNumberEdit.setText(bankCardNum);
            }
        }
    }

    @Override
    public void startBankCardScan() {
        router.startBankCardScanForResult(SmallBindBankCardFragment.this);
    }

    @Override
    public void openBankCardPage() {
        router.openSetPayPasswordThenBindCard(getContext());
    }

    @Override
    public void showBindFailedDialog() {
        // The failure dialog's confirm button runs SmallBindBankCardFragmentClickListener, built
        // with this fragment. The dialog is shown through the parent fragment manager under the
        // tag bind_bank_err.
        new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_status_failed)
                .setTitle(R.string.small_bind_bank_result_failed_hint)
                .setConfirmButton(R.string.small_bind_bank_result_failed_btn, SmallBindBankCardFragmentClickListener.create(this))
                .create()
                .show(getFragmentManager(), "bind_bank_err");
    }
}
