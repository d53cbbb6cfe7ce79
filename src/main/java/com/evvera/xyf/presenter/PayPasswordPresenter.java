/*
 * Presenter for setting and changing the pay password. requestVerificationCode stores its
 * countdown subscription in the shared disposable field. When setPayPassword's verification
 * succeeds, PayPasswordSuccessConsumer disposes that subscription and shows the set-password page.
 * Every request is bound to the activity's DESTROY event and observed on the injected main
 * scheduler before it reaches the view.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.WithdrawBankInfo;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.view.ModifyPayPasswordView;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class PayPasswordPresenter extends LifecyclePresenter<ModifyPayPasswordView> {

    public final ApiService apiService;
    public final Scheduler scheduler;
    public final UserManager userManager;

    /**
     * Null until the first requestVerificationCode call sets it; PayPasswordSuccessConsumer
     * disposes it.
     */
    public Disposable disposable;

    @Inject
    PayPasswordPresenter(ApiService apiService, @MainScheduler Scheduler scheduler, UserManager userManager) {
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.userManager = userManager;
    }

    public static ObservableSource<String> buildBankHint(PayPasswordPresenter presenter, Response response) throws Exception {
        // Response data must be a WithdrawBankInfo or null; any other type makes this cast throw a
        // ClassCastException.
        WithdrawBankInfo data = (WithdrawBankInfo) response.getData();
        Observable<String> hint;
        if (data != null) {
            // For a card number of 12345678 the hint ends in 5678; mCardNumber needs at least four
            // characters, or substring throws.
            Stats.event("1000164");
            // shows the bank name and the last four digits of the card
            hint = Observable.just(presenter.view.getContext()
                    .getString(R.string.small_bind_bank_result_hint, data.mBankName,
                    data.mCardNumber.substring(data.mCardNumber.length() - 4)));
        } else {
            Stats.event("1000167");
            // Missing bank info gives an empty hint instead of an error, so downstream still
            // receives one item.
            hint = Observable.just("");
        }
        return hint;
    }

    /**
     * Static helper for the countdown subscriber; a null value throws when it is unboxed.
     */
    public static void updateCountdown(PayPasswordPresenter presenter, Integer seconds) throws Exception {
        presenter.view.updateCountdown(seconds.intValue());
    }

    /**
     * Called from doFinally, so it runs on completion, on error and on disposal alike.
     */
    public static void finishCountdown(PayPasswordPresenter presenter) throws Exception {
        presenter.view.resetCountdown();
    }

    /**
     * Asks for an SMS code to the user's mobile. Once it is sent the view counts down from 60 to 0
     * each second, then its code button is reset.
     */
    public void requestVerificationCode() {
        // Trace: the code request emits and flatMap starts a one-second interval 0, 1, 2, and so
        // on. map turns that into 60, 59, and so on, and take(61) stops after 0, giving 61 values.
        // observeOn comes before doFinally and subscribe, so updates reach the view on the main
        // scheduler. If the code request fails, no countdown runs, but doFinally still resets the
        // button.
        disposable = apiService.getVerificationCode(userManager.getMobile(), "sms")
                .flatMap(new IntervalFunction(this))
                .map(CountdownFunction.getInstance())
                .take(61)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(scheduler)
                .doFinally(() -> finishCountdown(this))
                .subscribe(seconds -> updateCountdown(this, seconds), ErrorHandlers.defaultHandler()::handle);
    }

    public void setPayPassword(CharSequence idCard, CharSequence newPassword) {
        // A call made while verification is loading returns early and starts no second request.
        if (view.isLoading()) return;

        // Both inputs must be non-empty; null or empty input only shows a message.
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(newPassword)) {
            view.showMessage(1, "请输入信息");
        } else if (RegexUtils.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idCard)
                || RegexUtils.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idCard)) {
            // Reached only when idCard matches one of two patterns. The first is 15 digits: a
            // non-zero digit and 7 more, a month 00 to 12, a day up to 31 and 3 digits, for
            // example 123456781231001. The second is 18 characters with a four-digit year and a
            // final digit or X. On success, the consumer stops the countdown and opens the
            // set-password page.
            apiService.verifyPreSetPayPassword(String.valueOf(idCard), String.valueOf(newPassword))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(scheduler)
                    .compose(bindLoadingMessage("验证信息中"))
                    .subscribe(new PayPasswordSuccessConsumer(this), ErrorHandlers.defaultHandler()::handle);
        } else {
            view.showMessage(1, "请输入正确的身份证号");
        }
    }

    public void changePayPassword(CharSequence newPassword, boolean from, boolean callerCheck) {
        // Accepts only non-empty input made solely of digits, such as 123456; 12a456 takes the
        // message branch. The loading check sits inside this branch, so invalid input gets its
        // message even while a request runs.
        if (!TextUtils.isEmpty(newPassword) && TextUtils.isDigitsOnly(newPassword)) {
            if (view.isLoading()) return;

            // from selects the "set" wording and its statistics event; false selects the "modify"
            // wording.
            if (from) {
                Stats.event("1000163");
            }
            userManager.setPayPassword(newPassword)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(scheduler)
            .compose(bindLoadingMessage("正在修改交易密码..."))
            .subscribe(changed -> {
                        if (from) {
                            view.showMessageRes(0, R.string.toast_pay_pwd_set_success, new Object[0]);
                        } else {
                            view.showMessageRes(0, R.string.toast_pay_pwd_modify_success, new Object[0]);
                        }
                        // When callerCheck is true the page stays open and shows the bind-bank
                        // result; otherwise an event is recorded and the page closes.
                        if (callerCheck) {
                            view.showBindBankResult();
                        } else {
                            Stats.event("1000167");
                            view.close();
                        }
                    },
                    ErrorHandlers.defaultHandler()::handle);
        } else {
            view.showMessage(1, "请输入6位数字");
        }
    }

    public void onBackPressed() {
        // The event is recorded first, then onCancelled runs before close.
        Stats.event("1000165");
        view.onCancelled();
        view.close();
    }
}
