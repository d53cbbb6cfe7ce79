package com.evvera.xyf.view;

import com.evvera.xyf.model.FaceIDCardInfo;

/**
 * ID-card confirmation screen driven by FaceIdCardPresenter.
 */
public interface FaceIdCardView {
    void openOcrFaq();

    void openFaceLive();

    void showIdCardInfo(FaceIDCardInfo faceIDCardInfo);

    void showOcrError(String message);

    boolean isUnavailable();

    void showMessage(int type, CharSequence message);
}
