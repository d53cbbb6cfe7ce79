/*
 * Presenter that starts face authentication. It logs a stats event, asks for the camera
 * permission, syncs the user info once the permission is granted, then requests OCR creation and
 * hands the response to OcrResultConsumer. The steps live in small helper classes
 * (FaceAuthPermissionCallable, PermissionGrantedFunc, OcrCreateFunc) that reach back into this
 * presenter's view, userManager and apiService. A denied permission completes the chain with no
 * item, so no request is made. Results arrive on the main scheduler, and the subscription ends
 * when the fragment's view is destroyed.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.view.OcrFaceView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class FaceAuthPresenter extends BaseRxPresenter<OcrFaceView> {
    final ApiService apiService;
    private final Scheduler mainScheduler;
    public final UserManager userManager;
    private final FlagStore dataReporter;
    public ActiveLimitIndicator activeLimitIndicator;
    public Map<String, String> params = new HashMap<>();
    final AppConfig appConfig;

    @Inject FaceAuthPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                              UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    /**
     * PermissionGrantedFunc turns the permission result into the next step: a grant continues with
     * userManager.syncUserInfo() and a denial completes empty.
     */
    static ObservableSource requestCameraPermission(FaceAuthPresenter presenter) throws Exception {
        return presenter.view.requestPermissions("android.permission.CAMERA")
                .flatMap(new PermissionGrantedFunc(presenter));
    }

    public final void startFaceAuth() {
        // Once the view is destroyed nothing runs, not even the stats event.
        if (!view.isDestroyed()) {
            Stats.eventWithParams("1000180", params);
            Observable.defer(FaceAuthPermissionCallable.create(this))
                    .flatMap(new OcrCreateFunc(this))
                    .compose(bindLoadingMessage("正在获取认证信息..."))
                    .observeOn(mainScheduler)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new OcrResultConsumer(this), ErrorHandlers.toast(throwable -> {
                        // Error code 407301 logs its own stats event and shows the face-time
                        // dialog. Any other error shows its message through showMessage with type
                        // 1.
                        if ("407301".equalsIgnoreCase(throwable.code)) {
                            Stats.event("1000181");
                            view.showFaceTimeDialog();
                        } else {
                            view.showMessage(1, throwable.getMessage());
                        }
                    })::handle);
        }
    }
}
