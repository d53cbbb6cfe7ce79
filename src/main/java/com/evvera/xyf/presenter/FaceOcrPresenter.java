/*
 * Drives face liveness and ID verification for an ActiveFaceLiveView. scanIdCard gets the camera
 * permission, runs FaceLiveCreateFunc and hands the order id from the returned OcrResult to the
 * view. uploadFaceImages sends the captured images as multipart parts built by createImagePart
 * and, if the upload is accepted, fetches the liveness result for the same key. handleActiveLimit
 * reads challenge data to decide between showing an indicator and going home. Each stream is
 * deferred so its work starts at subscription, is bound to DESTROY_VIEW and delivers on
 * mainScheduler, and public entry points return early once the view is destroyed.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.OcrResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.ActiveFaceLiveView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW;

public final class FaceOcrPresenter extends BaseRxPresenter<ActiveFaceLiveView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final AppConfig appConfig;
    private final Scheduler mainScheduler;
    private final FlagStore dataReporter;
    public Map<String, String> extraParams = new HashMap<>();

    @Inject
    FaceOcrPresenter(final ApiService apiService, @MainScheduler Scheduler mainScheduler,
                     final UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    static MultipartBody.Part createImagePart(String formName, String formValue, byte[] imgs) {
        MultipartBody.Part part = null;
        try {
            if (imgs != null && !TextUtils.isEmpty(formValue)) {
                final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgs);
                part = MultipartBody.Part.createFormData(formName, formValue, requestBody);
            }
        } catch (Exception e) {
            timber.log.Timber.w(e);
        }

        return part;
    }

    /**
     * onlineKey is used both for the upload and for the follow-up result query, while orderNumber
     * is sent only with the upload.
     */
    public final void uploadFaceImages(String onlineKey, String orderNumber,
                          byte[] bestImage, byte[] fakeImage, byte[] actionImage1, byte[] actionImage2,
                          byte[] actionImage3, byte[] actionImage4) {
        if (view.isDestroyed()) {
            return;
        }

        // The six slots are handed to FaceImageUploadCallable and read after it emits, so whatever
        // it has stored there by then is what gets uploaded, slots 0 to 5 in order.
        final MultipartBody.Part[] parts = new MultipartBody.Part[6];
        Observable.defer(FaceImageUploadCallable.create(this, parts, bestImage, fakeImage, actionImage1, actionImage2, actionImage3, actionImage4))
                .flatMap(succeed -> {
                    // A false result shows the failure message, dismisses progress and returns an
                    // empty stream. As a result neither the success handler below nor the error
                    // handler runs.
                    if (succeed) {
                        return apiService.uploadOcrFaceLive(
                                RequestBody.create(null, onlineKey),
                                RequestBody.create(null, orderNumber),
                                parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
                    } else {
                        view.showMessage(1, "上传失败！");
                        view.dismissProgress();
                        return Observable.empty();
                    }
                })
                .compose(bindLoadingMessage("上传中..."))
                .observeOn(mainScheduler)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .subscribe(uploadResult -> {
                    view.dismissProgress();
                    // Only a successful upload leads to the result query for the same onlineKey,
                    // made in a second chain with its own loading message and DESTROY_VIEW
                    // binding. A successful result calls retryAuth. A failed upload or a failed
                    // result ends in onLivenessCancelled.
                    if (((Response) uploadResult).isSuccess()) {
                        Observable.defer(TrueObservableCallable.getInstance())
                                .flatMap(ignored -> apiService.getOcrFaceLiveResult(onlineKey))
                                .compose(bindLoadingMessage("正在获取认证信息..."))
                                .observeOn(mainScheduler)
                                .compose(bindUntilEvent(DESTROY_VIEW))
                                .subscribe(faceLiveResult -> {
                                    if (((Response) faceLiveResult).isSuccess()) {
                                        view.retryAuth();
                                    } else {
                                        view.onLivenessCancelled();
                                    }
                                }, ErrorHandlers.toast(new ErrorConsumer(this))::handle);
                    } else {
                        view.onLivenessCancelled();
                    }
                }, ErrorHandlers.toast(new ErrorConsumer(this))::handle);
    }

    public final void scanIdCard() {
        if (view.isDestroyed()) {
            return;
        }
        Observable.defer(FaceCameraCallable.create(this))
                .observeOn(mainScheduler)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .subscribe(hasPermission -> {
                    if ((Boolean) hasPermission) {
                        // The view may have been destroyed between this call and the permission
                        // answer, so it is checked again before the next request starts.
                        if (!view.isDestroyed()) {
                            Observable.defer(TrueObservableCallable.getInstance())
                                    .flatMap(new FaceLiveCreateFunc(this))
                                    .compose(bindLoadingMessage("正在获取认证信息..."))
                                    .observeOn(mainScheduler)
                                    .compose(bindUntilEvent(DESTROY_VIEW))
                                    .subscribe(response -> {

                                        // The response data is cast to OcrResult. The order id is
                                        // stored on the view before openLiveness so it is already
                                        // set when liveness starts.
                                        final OcrResult result = (OcrResult) ((Response) response).getData();
                                        view.setOrderId(result.getOrderId());
                                        view.openLiveness();
                                    }, ErrorHandlers.toast(throwable -> {
                                        // Code "407401" is tracked and routed to showAttemptsUsedUp
                                        // instead of a message. Putting the literal first also
                                        // tolerates a null code.
                                        if ("407401".equalsIgnoreCase(throwable.code)) {
                                            Stats.event("1000181");
                                            view.showAttemptsUsedUp();
                                        } else {
                                            view.showMessage(1, throwable.getMessage());
                                        }
                                    })::handle);
                        }
                    } else {
                        view.showError("身份识别需要开启照相机权限！");
                    }
                });
    }

    public final void handleActiveLimit() {
        if (view.isDestroyed()) {
            return;
        }
        Observable.defer(TrueObservableCallable.getInstance())
                .flatMap(new ActiveLimitIndicatorFunc(this))
                .compose(bindLoadingMessage("正在获取认证信息..."))
                .observeOn(mainScheduler)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .subscribe(response -> {
                    // Null data sends the user home. Otherwise the indicator is shown only when
                    // its model list holds neither "ocr" nor "face". When "ocr" is present, that
                    // one entry is removed and nothing is shown, and "face" is handled the same
                    // way. Example: ["ocr","face"] loses "ocr" and shows nothing, while ["other"]
                    // is shown as is.
                    if (((Response) response).getData() != null) {
                        final ChallengeInfo challengeInfo = (ChallengeInfo) ((Response) response).getData();
                        final ActiveLimitIndicator item = challengeInfo.getActiveLimitIndicator(
                                new ActiveLimitIndicator());
                        view.dismissProgress();
                        if (item.getModel().contains("ocr")) {
                            item.getModel().remove("ocr");
                        } else if (item.getModel().contains("face")) {
                            item.getModel().remove("face");
                        } else {
                            view.showIndicator(item);
                        }
                    } else {
                        view.goHome();
                    }
                }, ErrorHandlers.toast(new CameraPermissionConsumer(this))::handle);
    }

    /**
     * Reports liveness failure to the view the same way a rejected upload does, without making any
     * request.
     */
    public final void notifyFailure() {
        view.onLivenessCancelled();
    }

}
