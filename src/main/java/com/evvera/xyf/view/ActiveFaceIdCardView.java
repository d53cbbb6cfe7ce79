package com.evvera.xyf.view;

import io.reactivex.Observable;

/**
 * ID-card OCR screen driven by IdCardOcrPresenter.
 */
public interface ActiveFaceIdCardView {
    Observable<Boolean> requestPermissions(String... permissions);

    void onIdNumberReady(String id);

    void showOcrError(String errorMessage);

    void findPresenter();

    void showAuthorityError(String errorMessage);

    void showFaceTimeHint();

    void retryCapture();

    void uploadIdCardNo();

    boolean isDestroyed();

    void hideProgress();

    void dismissLoading();

    void showMessage(int type, CharSequence message);
}
