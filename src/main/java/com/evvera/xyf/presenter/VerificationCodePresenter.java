/*
 * Drives a phone login dialog. The user enters a mobile number, the server says which flow
 * applies, and the presenter steers the view to password login, SMS code entry or setting a
 * password. scene records the chosen flow and phone the number in use; consumers such as
 * AfterVerifyConsumer read them later. Sending an SMS code starts a countdown kept in
 * countdownDisposable, so a second request is refused while it runs, and other steps can cut it
 * short. Each request is bound to the fragment's DESTROY_VIEW event and delivers its results on
 * mainScheduler.
 */
package com.evvera.xyf.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.view.LoginView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public final class VerificationCodePresenter extends BaseRxPresenter<LoginView> {

    /**
     * Static and mutable at package level. The take in requestVerificationCode and
     * RemainingSecondsFunction both read it at use time, so they stay in step when it changes.
     */
    @VisibleForTesting
    static int countdownSeconds = 60;
    public final ApiService apiService;
    public final UserManager userManager;
    public final Scheduler mainScheduler;
    /**
     * Trimmed mobile number sent with SMS requests. submitMobile sets it, as do a successful
     * mobile check and, for modify_password, the user manager.
     */
    public String phone;
    /**
     * Set by checkMobileAndProceed and onViewReady to login, register, set_password or
     * modify_password.
     */
    public String scene;
    // when set, replaces the operation returned by checkMobile
    public String forcedOperation;
    // running countdown subscription
    Disposable countdownDisposable;

    @Inject
    public VerificationCodePresenter(ApiService apiService,
                                     UserManager userManager,
                                     @MainScheduler Scheduler schedulerProvider) {
        super();
        this.apiService = apiService;
        mainScheduler = schedulerProvider;
        this.userManager = userManager;
    }

    /**
     * Reports a stats event whose value is the given codeLength.
     */
    public static void trackSmsSentEvent(long codeLength) {
        Stats.eventWithValue("1000060", codeLength);
    }

    public static void trackCodeInputEvent(long codeLength) {
        Stats.eventWithValue("1000057", codeLength);
    }

    /**
     * doFinally of the password login: ends the button's loading state.
     */
    public static void onLoginFinished(VerificationCodePresenter presenter) throws Exception {
        presenter.view.setLoginLoading(false);
    }

    /**
     * Each error hook here shows the ApiException message through showMessage with the same first
     * argument, 1.
     */
    public static void onLoginError(VerificationCodePresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    public static void onRegisterError(VerificationCodePresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    public static void onConfirmCodeError(VerificationCodePresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    /**
     * doFinally of setting the password: ends the button's loading state.
     */
    public static void onSetPwdFinished(VerificationCodePresenter presenter) throws Exception {
        presenter.view.setSetPasswordLoading(false);
    }

    public static void onSetPwdError(VerificationCodePresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    /**
     * Package-private so the countdown consumers in this package can call it after disposing the
     * countdown.
     */
    final void showSetPassword() {
        view.showSetPassword();
    }

    /**
     * Skips the server check: it stores the trimmed number and goes straight to the code screen
     * and an SMS request.
     */
    public void submitMobile(CharSequence mobile) {
        phone = String.valueOf(mobile).trim();
        view.showVerification(true);
        requestVerificationCode("sms");
    }

    public void requestVerificationCode(@NonNull String channel) {
        // While a countdown is live the request is only logged. A new code can be requested once
        // the countdown ends, fails or is disposed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            timber.log.Timber.i("the verification not expire!");
            return;
        }

        // Storing the subscription is what lets the guard above and the consumers detect and stop
        // a running countdown.
        countdownDisposable = apiService
                .getVerificationCode(phone, channel)
                .flatMap(CountDownIntervalFunction.getInstance())
                .map(RemainingSecondsFunction.getInstance())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .take(countdownSeconds + 1)
                .observeOn(mainScheduler)
                .doFinally(() -> {
                    if (attached) {
                        view.focusVerificationInput();
                    }
                })
                .subscribe(
                        remaining -> view.showResendCountdown((Integer) remaining),
                        ErrorHandlers.toast(
                                e -> view.showMessage(1, e.getMessage()))::handle);
    }

    public void openWebUrl() {
        view.openWebUrl();
    }

    public void hideLoading() {
        view.hideLoading();
    }

    public void dismissDialog() {
        view.closeDialog();
    }

    public void onFirstIconClick() {
        view.navigateBack();
    }

    public void checkMobileAndProceed(CharSequence mobile) {
        // The pattern accepts only a 1 followed by exactly ten digits. On a mismatch no stats
        // event is sent and no request is made.
        if (!RegexUtils.matches("^[1]\\d{10}$", mobile)) {
            view.showMessageRes(1, R.string.login_toast_mobile_error, new Object[0]);
            return;
        }
        Stats.event("1000058");
        // doOnSubscribe comes before the lifecycle binding and scheduler switch, so loading shows
        // as soon as the request is subscribed.
        apiService
                .checkMobile(String.valueOf(mobile))
                .doOnSubscribe(new ShowVerifyLoadingConsumer(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .doFinally(() -> view.setInputMobileLoading(false))
                .subscribe(
                        mobileVerificationInfo -> {
                            phone = String.valueOf(mobile).trim();
                            String operation = mobileVerificationInfo.getData().getOperation();
                            // a preset operation takes precedence over the server's
                            if (!TextUtils.isEmpty(forcedOperation)) {
                                operation = forcedOperation;
                            }
                            // A null operation, or one outside the four cases, leaves scene and
                            // the screen unchanged; only doFinally clears the loading state.
                            if (operation != null) {
                                switch (operation) {
                                    case "login":
                                        view.showLoginPassword();
                                        scene = "login";
                                        break;
                                    case "register":
                                        view.showVerification(true);
                                        scene = "register";
                                        requestVerificationCode("sms");
                                        break;
                                    case "set_password":
                                        scene = "set_password";
                                        // Unlike the consumers, this skips the isDisposed check.
                                        // Disposing an already disposed subscription has no
                                        // effect.
                                        if (countdownDisposable != null) {
                                            countdownDisposable.dispose();
                                        }
                                        showSetPassword();
                                        break;
                                    case "modify_password":
                                        scene = "modify_password";
                                        view.showVerification(true);
                                        requestVerificationCode("sms");
                                        break;
                                }
                            }
                        },
                        ErrorHandlers.toast(
                                e -> view.showMessage(1, e.getMessage()))::handle);
    }

    @Override
    public void onViewReady(LoginView view) {
        // The modify_password flow skips mobile entry: the number comes from userManager and a
        // code is requested at once. forcedOperation must already be set when the view attaches
        // for this branch to run.
        if ("modify_password".equals(forcedOperation)) {
            scene = forcedOperation;
            phone = userManager.getMobile();
            this.view.showVerification(false);
            requestVerificationCode("sms");
        } else {
            this.view.showInputMobile();
        }
    }
}
