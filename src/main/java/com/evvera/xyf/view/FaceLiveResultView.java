package com.evvera.xyf.view;

/**
 * Liveness result screen driven by FaceLivePresenter.
 */
public interface FaceLiveResultView {
    void onDetectSucceeded();

    void onDetectFailed();

    boolean isFinishing();

    void dismissLoading();

    void showMessage(int type, CharSequence message);
}
