package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.FaceIDCardInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.FaceIdCardView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Runs ID-card OCR and verification requests. Results are delivered on mainScheduler and dropped
 * once the fragment's view is destroyed.
 */
public final class FaceIdCardPresenter extends BaseRxPresenter<FaceIdCardView> {

    final ApiService apiService;

    private final Scheduler mainScheduler;

    public final UserManager userManager;

    public Map<String, String> params = new HashMap<>();

    private final FlagStore dataReporter;

    private final AppConfig appConfig;

    @Inject
    FaceIdCardPresenter(
            ApiService apiService,
            @MainScheduler Scheduler mainScheduler,
            UserManager userManager,
            FlagStore dataReporter,
            AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }


    /**
     * Returns at once while the view is unavailable, so no request starts and no loading message
     * appears.
     */
    public final void recognizeIdCard(String ocrImage) {
        if (this.view.isUnavailable()) {
            return;
        }
        // defer rebuilds the chain for each subscription. Its single true item triggers one OCR
        // request for ocrImage.
        Observable.defer(OcrCheckCallable.getInstance())
                .flatMap(new OcrResultFetchMapper(this, ocrImage))
                .compose(this.bindLoadingMessage("正在获取认证信息..."))
                .observeOn(this.mainScheduler)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        response -> {
                            // The response data must be a FaceIDCardInfo, or this cast throws.
                            FaceIDCardInfo data = (FaceIDCardInfo) ((Response) response).getData();
                            view.showIdCardInfo(data);
                        },
                        ErrorHandlers.toast(error -> view.showMessage(1, error.getMessage()))::handle);
    }

    /**
     * Uses the same availability guard, threading and DESTROY_VIEW cutoff as recognizeIdCard.
     */
    public final void verifyIdCard(String idNumber, String idName) {
        if (this.view.isUnavailable()) {
            return;
        }
        Observable.defer(FaceVerifyCheckCallable.getInstance())
                .flatMap(new OcrReportMapper(this, idNumber, idName))
                .compose(this.bindLoadingMessage("正在校验身份证信息..."))
                .observeOn(this.mainScheduler)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        new FaceIdCardOcrResultConsumer(this),
                        ErrorHandlers.toast(error -> {
                            // Error code "407305", compared ignoring case, goes to
                            // showOcrError. Every other code goes to showMessage with type 1.
                            if ("407305".equalsIgnoreCase(error.code)) {
                                view.showOcrError(error.getMessage());
                            } else {
                                view.showMessage(1, error.getMessage());
                            }
                        })::handle);
    }

    /**
     * Only notifies the view. Requests that have already started keep running until they finish or
     * DESTROY_VIEW.
     */
    public final void openOcrFaq() {
        this.view.openOcrFaq();
    }
}
