package com.evvera.xyf.view;

import io.reactivex.Observable;

/**
 * Face-authorisation step driven by FaceAuthPresenter.
 */
public interface OcrFaceView {
    Observable<Boolean> requestPermissions(String... permissions);

    void showFaceTimeDialog();

    boolean isDestroyed();

    void showMessage(int type, CharSequence message);
}
