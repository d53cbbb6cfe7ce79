/*
 * Uploads a face liveness capture and then fetches its recognition result. Six image byte arrays
 * become multipart parts through ImagePartsCallable, and the upload runs only if every part could
 * be built. A successful upload starts a second chain that fetches the result for the same request
 * number. Success or failure is then reported to the view as detect succeeded or failed, with the
 * consumer classes in this package handling errors.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.FaceLiveResultView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FaceLivePresenter extends BaseRxPresenter<FaceLiveResultView> {

    final ApiService apiService;
    private final Scheduler mainScheduler;
    private final AppConfig appConfig;
    public final UserManager userManager;
    private final FlagStore dataReporter;
    public Map<String, String> requestParams = new HashMap<>();

    @Inject FaceLivePresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                              UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }


    /**
     * requestNo is used both in the upload and in the later result fetch; liveFaceInfo is sent as
     * a raw body with no media type.
     */
    public void uploadFaceLive(String requestNo, String liveFaceInfo, byte[] bestImage, byte[] fakeImage,
                               byte[] actionImage1, byte[] actionImage2, byte[] actionImage3, byte[] actionImage4) {
        if (view.isFinishing()) {
            return;
        }
        // one part per image: best, fake and four action images
        final MultipartBody.Part[] part = new MultipartBody.Part[6];
        // The array is filled inside the deferred callable at subscription time; the flatMap below
        // reads it only after that callable has emitted true, so all six slots are set by then.
        Observable.defer(ImagePartsCallable.create(this, part, bestImage, fakeImage, actionImage1, actionImage2, actionImage3, actionImage4))
                .flatMap(isSuccess -> {
                    if (isSuccess) {
                        return apiService.uploadOcrFaceLive(RequestBody.create(null, requestNo),
                                RequestBody.create(null, liveFaceInfo), part[0], part[1], part[2],
                                part[3], part[4], part[5]);
                    } else {
                        // A missing image gives a message and completes empty, so the subscriber
                        // and its error consumer never run.
                        view.showMessage(1, "上传失败！");
                        view.dismissLoading();
                    }
                    return Observable.empty();
                })
                .compose(bindLoadingMessage("上传中..."))
                .observeOn(mainScheduler)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // The loading state is cleared for any upload reply; failure is then decided
                    // by isSuccess.
                    view.dismissLoading();
                    if (response.isSuccess()) {
                        // Fetches the result only if the screen is still open after the upload
                        // reply arrives.
                        if (!view.isFinishing()) {
                            Observable.defer(TrueSupplier.getInstance())
                                    .flatMap(new OcrResultFetcher(this, requestNo))
                                    .compose(bindLoadingMessage("正在获取认证信息..."))
                                    .observeOn(mainScheduler)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(response1 -> {
                                        if (response1.isSuccess()) {
                                            view.onDetectSucceeded();
                                        } else {
                                            view.onDetectFailed();
                                        }
                                    }, ErrorHandlers.toast(new FailureConsumer(this))::handle);
                        }
                    } else {
                        // A reply that is not successful reports a failed detection without
                        // fetching the result.
                        view.onDetectFailed();
                    }
                }, ErrorHandlers.toast(new UploadErrorConsumer(this))::handle);

    }

    /**
     * Returns null when bytes are null, the file name is empty, or building the part throws; the
     * exception is logged with Timber and not rethrown.
     */
    static MultipartBody.Part createImagePart(String partName, String fileName, byte[] bytes) {
        MultipartBody.Part part = null;
        try {
            if (bytes != null && !TextUtils.isEmpty(fileName)) {
                final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), bytes);
                part = MultipartBody.Part.createFormData(partName, fileName, requestFile);
            }
        } catch (Exception e) {
            timber.log.Timber.w(e);
        }
        return part;
    }


}
