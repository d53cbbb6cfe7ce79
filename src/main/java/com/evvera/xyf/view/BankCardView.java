package com.evvera.xyf.view;

import io.reactivex.Observable;

/**
 * Bank-card binding screen driven by BankCardPresenter.
 */
public interface BankCardView {
    void showCountDown(int second);

    void resetVerifyCodeButton();

    void setVerifyButtonActivated(boolean activated);

    Observable<Boolean> requestPermissions(String... permission);

    void showToast(String message);

    void showSupportBanks();

    void closePage();

    void startBankCardScan();

    void openBankCardPage();

    void showBindFailedDialog();

    boolean isDestroyed();

    void setSubmitEnabled(boolean enabled);

    void refreshCardInfo();

    void resetForm();
}
