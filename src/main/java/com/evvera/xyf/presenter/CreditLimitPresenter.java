/*
 * Drives the credit-limit screen: it checks and submits personal details for a limit, and routes
 * the user to the next verification step the server asks for. Submission chains the award request,
 * a user-info sync and a user-limit fetch, so the result shown is the fresh limit and not the
 * award response. The indicator check chains ActiveLimitCallable, ActiveLimitFetcher and
 * LimitIndicatorFunction, each reading this presenter's package-private fields. onViewReady fills
 * the statistics parameters that later events reuse.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.event.UserLimitEvent;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.view.AwardLimitView;
import com.evvera.xyf.viewmodel.AwardLimitViewState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class CreditLimitPresenter extends BaseRxPresenter<AwardLimitView> {

    /**
     * Package-private so the helper functions in this package can reach the API, scheduler, config
     * and flag store.
     */
    final ApiService apiService;
    final Scheduler mainScheduler;
    final AppConfig appConfig;
    public final UserManager userManager;
    final FlagStore dataReporter;
    /**
     * Holds user_id once onViewReady has run; the same map is sent with each statistics event.
     */
    private Map<String, String> requestParams = new HashMap<>();

    @Inject CreditLimitPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                                 UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }


    /**
     * 提交身份信息
     *
     * @param name 姓名
     * @param idNumber 身份证
     * @param mobile 手机号码
     */
    public void submitPersonalInfo(CharSequence name, CharSequence idNumber, CharSequence mobile) {
        // A closing screen gets no validation messages and starts no request.
        if (view.isFinishing()) {
            return;
        }
        // Checks run in order (name, ID number, mobile), and only the first failure is shown. An
        // empty name stops here.
        if (TextUtils.isEmpty(name)) {
            view.showMessage(1, "请输入姓名");
        } else if (!((RegexUtils.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idNumber)) || RegexUtils.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idNumber))) {
            view.showMessage(1, "请输入有效的身份证号码");
        } else if (!RegexUtils.matches("^[1]\\d{10}$", mobile)) {
            view.showMessage(1, "无效的手机号码");
        } else {
            // The event is logged before the request, so it is counted even if the request then
            // fails.
            Stats.eventWithParams("1000008", this.requestParams);
            // Each flatMap drops the previous result: the award reply only triggers the user sync,
            // and the sync result only triggers getUserLimit, whose Response<UserLimit> reaches
            // the subscriber.
            apiService.awardLimit(String.valueOf(name), String.valueOf(idNumber), String.valueOf(mobile), "android")
                    .flatMap(new UserRefreshFunction(this))
                    .flatMap(new UserLimitFunction(this))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(bindLoadingMessage("计算额度信息中..."))
                    .subscribe(response -> {
                        // The event is posted only when limit data exists, but the result state is
                        // still built when the data is null.
                        if (response.getData() != null) {
                            RxBus.post(new UserLimitEvent(response.getData()));
                        }
                        view.showResult(new AwardLimitViewState(context, this, response.getData()));
                    }, ErrorHandlers.toast(error -> {
                        // These five server codes are shown as a result page built from the code
                        // and message; 400017 shows the rejection and re-enables the button; any
                        // other error just shows its message.
                        if ("400012".equals(error.code) || "400013".equals(error.code) || "400007".equals(error.code) || "400015".equals(error.code) || "400016".equals(error.code)) {
                            view.showResult(new AwardLimitViewState(context, this, error.code, error.getMessage()));
                        } else if ("400017".equals(error.code)) {
                            view.showRejected();
                            view.enableNextButton();
                        } else {
                            view.showMessage(1, error.getMessage());
                        }
                    })::handle);
        }
    }


    public void checkLimitIndicator() {
        if (view.isFinishing()) {
            return;
        }
        // Deferring keeps the permission request from running until subscription, after the
        // lifecycle and loading bindings below are in place.
        Observable.defer(ActiveLimitCallable.create(this))
                .flatMap(new ActiveLimitFetcher(this))
                .flatMap(new LimitIndicatorFunction(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("校验数据中..."))
                .subscribe(response -> {
                    // LimitIndicatorFunction lets through only responses whose data is present and
                    // whose model collection is not empty, so this branch always runs for items
                    // that arrive.
                    if (response.getData() != null) {
                        ActiveLimitIndicator activeLimitIndicator = new ActiveLimitIndicator();
                        activeLimitIndicator = ((ChallengeInfo) response.getData()).getActiveLimitIndicator(activeLimitIndicator);
                        view.dismissLoading();
                        // "ocr" is checked first, so a model collection that holds both "ocr" and
                        // "face" opens the ID-card step.
                        if (activeLimitIndicator.getModel().contains("ocr")) {
                            view.openActiveFaceIdCard();
                        } else if (activeLimitIndicator.getModel().contains("face")) {
                            view.openActiveFaceLive();
                        } else {
                            view.openIndicator(activeLimitIndicator);
                        }
                        view.enableNextButton();
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    @Override public void onViewReady(AwardLimitView attachedView) {
        super.onViewReady(attachedView);
        // The user_id entry is added only when a user manager was injected.
        if (userManager != null) {//统计事件
            requestParams.put("user_id", userManager.getAccountId());
        }
        Stats.eventWithParams("1000004", requestParams);
        // Prefills name and ID card only with non-empty stored values, so the user does not have
        // to type them again.
        UserInfo userInfo = userManager.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getName() != null && !TextUtils.isEmpty(userInfo.getName().getValue())) {
                view.setName(userInfo.getName().getValue());
            }
            if (userInfo.getIdCardNumber() != null && !TextUtils.isEmpty(userInfo.getIdCardNumber().getValue())) {
                view.setIdCard(userInfo.getIdCardNumber().getValue());
            }
        }
    }

    public void showRetry() {
        view.showRetry();
    }

    public void enableNextButton() {
        view.enableNextButton();
    }

    public void showError() {
        view.showError();
    }

    public void showNext() {
        view.showNext();
    }

    /**
     * Result page actions: the button of a failed result and of a consumption limit closes the
     * screen, a cash limit goes on to the steps the server still asks for (checkLimitIndicator;
     * with none left, to get cash), a cash limit that needs a bank card opens SmallWithdrawCash,
     * and the footer opens the guide.
     */
    public void close() {
        view.finishActivity();
    }

    /**
     * The primary action only asks the view for its next step; it does not call
     * checkLimitIndicator.
     */
    public void onPrimaryAction() {
        showNext();
    }

    public void onSecondaryAction() {
        view.finishActivity();
    }

    public void openSmallWithdrawCash() {
        view.openSmallWithdrawCash();
    }

    public void openGetCashGuide() {
        view.openGetCashGuide();
    }
}
