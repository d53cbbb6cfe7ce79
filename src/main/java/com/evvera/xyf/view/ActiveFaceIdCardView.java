package com.evvera.xyf.view;

import io.reactivex.Observable;

/**
 * ID-card OCR screen driven by IdCardOcrPresenter.
 */
public interface ActiveFaceIdCardView {
    Observable<Boolean> requestPermissions(String... permissions);

    void onIdNumberReady(String id);

    void showOcrError(String errorMessage);

    void openActiveFaceOcrFaq();

    void showAuthorityError(String errorMessage);

    void showFaceTimeHint();

    void retryCapture();

    void startAuthFaceIdCard();

    boolean isDestroyed();

    void hideProgress();

    void dismissLoading();

    void showMessage(int type, CharSequence message);
}
