package com.evvera.xyf.view;

import com.evvera.xyf.model.ActiveLimitIndicator;

import io.reactivex.Observable;

/**
 * Liveness screen driven by FaceOcrPresenter.
 */
public interface ActiveFaceLiveView {
    Observable<Boolean> requestPermissions(String... permissions);

    void showIndicator(ActiveLimitIndicator indicator);

    void setOrderId(String id);

    void showError(String message);

    void showAttemptsUsedUp();

    void goHome();

    void retryAuth();

    void openLiveness();

    void onLivenessCancelled();

    boolean isDestroyed();

    void dismissProgress();

    void showMessage(int type, CharSequence message);
}
