package com.evvera.xyf.view;

import android.support.annotation.StringRes;

import io.reactivex.Observable;

/**
 * Step-by-step credit authorisation screen driven by CreditAuthPresenter.
 */
public interface ActiveLimitView {
    Observable<Boolean> requestPermissions(@StringRes int failedRes, String... permissions);

    void showCountDown(int seconds);

    void showToast(String message);

    void setBankCardEnabled(boolean enabled);

    void findContainerFragment();

    void goNextStep();

    void showVerificationCode();

    void popVerificationCode();

    void clearVerificationInput();

    void onSmsSent();

    void showSetPayPassword();

    void showSupportBanks();

    void showOperatorServiceDialog();

    void openAppSettings();

    void finishActivity();

    void resetBankCardState();

    void resetCountDown();

    boolean isLoading();

    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);

    void showStep(int step);

    void refreshStepView();

    void refreshSubmitButton();

    void clearBankCardView();
}
