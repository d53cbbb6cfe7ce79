package com.evvera.xyf.view;

import android.support.annotation.StringRes;

/**
 * Login dialog driven by VerificationCodePresenter: mobile input, password login, SMS code and
 * setting the password, one sub page each.
 */
public interface LoginView {
    void setInputMobileLoading(boolean loading);

    void setLoginLoading(boolean loading);

    void showVerification(boolean flag);

    void showInputMobile();

    void showLoginPassword();

    void showSetPassword();

    void setSetPasswordLoading(boolean loading);

    void focusVerificationInput();

    void showResendCountdown(int seconds);

    void navigateBack();

    void closeDialog();

    void openWebUrl();

    void hideLoading();

    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);
}
