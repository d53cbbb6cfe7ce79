package com.evvera.xyf.view;

/**
 * Base information step of the small loan, driven by ProvinceListPresenter.
 */
public interface ProvinceView {
    void openSmallAwardAddContacts();

    void finishWithResult();
}
