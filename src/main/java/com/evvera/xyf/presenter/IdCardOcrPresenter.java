/*
 * Presenter for ID-card capture with OCR. It checks the camera permission before retrying capture,
 * fetches the OCR result whose order id the view needs, and uploads the front, back and face
 * ID-card images as one multipart request. PhotoUploadCallable fills a parts array that this
 * presenter then sends. If the upload request fails or its response is not successful, the
 * presenter shows the message and calls fetchAuthInfo again. Each chain does nothing once the view
 * is destroyed, delivers on the main scheduler, and ends with the fragment's view.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.OcrResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.ActiveFaceIdCardView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class IdCardOcrPresenter extends BaseRxPresenter<ActiveFaceIdCardView> {
  final ApiService apiService;
  private final Scheduler mainScheduler;
  public final UserManager userManager;
  private final FlagStore dataReporter;
  public Map<String, String> params = new HashMap<>();
  private final AppConfig appConfig;

  @Inject
  IdCardOcrPresenter(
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
   * Requests only the CAMERA permission. PermissionMapper maps the result before it reaches
   * the chain.
   */
  static ObservableSource requestCameraPermission(IdCardOcrPresenter presenter) throws Exception {
    return presenter.view.requestPermissions(new String[]{"android.permission.CAMERA"})
        .flatMap(PermissionMapper.getInstance());
  }

  static MultipartBody.Part createImagePart(String key, String name, byte[] data) {
    try {
      if (data != null && !TextUtils.isEmpty(name)) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), data);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, name, requestFile);
        return part;
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return null;
  }

  public final void checkCameraPermission() {
    if (!view.isDestroyed()) {
      // Deferred, so RefreshCallable runs at subscription. A true result retries capture; a false
      // result shows the camera-permission error.
      Observable<Boolean> observable = Observable.defer(RefreshCallable.create(this));
      observable
              .observeOn(mainScheduler)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .subscribe(
                      isCameraPermitted -> {
                        if (isCameraPermitted) {
                          view.retryCapture();
                        } else {
                          view.showAuthorityError("身份识别需要开启照相机权限！");
                        }
                      });
    }
  }

  public final void fetchAuthInfo() {
    if (!view.isDestroyed()) {
      // TrueJustCallable starts the chain lazily, and OcrFaceMapper maps that start item to the
      // Response<OcrResult> request, which runs under a loading message.
      Observable<Response<OcrResult>> observable =
          Observable.defer(TrueJustCallable.getInstance())
                  .flatMap(new OcrFaceMapper(this))
                  .compose(bindLoadingMessage("正在获取认证信息..."))
                  .observeOn(mainScheduler)
                  .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
      observable.subscribe(
          authInfo -> {
            OcrResult ocrResultData = authInfo.getData();
            view.hideProgress();
            // Progress is hidden before the order id reaches the view.
            view.onIdNumberReady(ocrResultData.getOrderId());
          },
          ErrorHandlers.toast(
              throwable -> {
                view.hideProgress();
                // Error code 407401 logs the same stats event as FaceAuthPresenter's 407301 case
                // and shows the face-time hint. Other errors show the OCR error text.
                if ("407401".equalsIgnoreCase(throwable.code)) {
                  Stats.event("1000181");
                  view.showFaceTimeHint();
                } else {
                  view.showOcrError(throwable.getMessage());
                }
              })::handle);
    }
  }

  public final void dismissLoading() {
    view.dismissLoading();
  }

  public final void uploadFaceImages(
      final String orderId,
      final byte[] frontIdCard,
      final byte[] backIdCard,
      final byte[] faceIdCard) {
    if (!view.isDestroyed()) {
      // Three slots for the front, back and face parts. The flatMap below reads them after
      // PhotoUploadCallable emits, so the callable must have filled them before it emits true.
      MultipartBody.Part[] parts = new MultipartBody.Part[3];
      Observable.defer(PhotoUploadCallable.create(this, parts, frontIdCard, backIdCard, faceIdCard))
          .flatMap(
              isAllImageExisted -> {
                // On false, the flatMap shows an upload-failed message, hides progress and
                // completes empty. Neither consumer then runs, and fetchAuthInfo is not called.
                if (isAllImageExisted) {
                  // orderId goes out as a request body created with a null media type.
                  return apiService.uploadOcrFaceIDCard(
                      RequestBody.create(null, orderId), parts[0], parts[1], parts[2]);
                } else {
                  Log.i("---upload", "上传失败");
                  view.showMessage(1, "上传失败，请重新尝试！");
                  view.hideProgress();
                  return Observable.empty();
                }
              })
          .compose(bindLoadingMessage("上传中..."))
          .observeOn(mainScheduler)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
              new Consumer<Response>() {
                @Override
                public void accept(Response response) {
                  view.hideProgress();
                  // A response that arrives but is not successful shows the server message and
                  // refetches the auth info, the same recovery as the error path.
                  if (response.isSuccess()) {
                    view.startAuthFaceIdCard();
                  } else {
                    view.showMessage(1, response.getMessage());
                    fetchAuthInfo();
                  }
                }
              },
              ErrorHandlers.toast(
                  throwable -> {
                    view.hideProgress();
                    view.showMessage(1, throwable.getMessage());
                    fetchAuthInfo();
                  })::handle);
    }
  }
}
