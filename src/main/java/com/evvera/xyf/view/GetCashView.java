package com.evvera.xyf.view;

import android.support.annotation.StringRes;

import java.util.Map;

/**
 * Cash withdrawal flow driven by GetCashPresenter: amount and period, SMS code, contracts, pay
 * password and the order progress.
 */
public interface GetCashView {
    void showProgress();

    void showFailed();

    void trackEvent(String event, Map<String, String> args);

    void showRepaySchedule();

    void showPayPassword();

    void dismissPayPassword();

    void setAmount(int amountInCents);

    void setMaxAmount(int maxAmountInCents, double interestRate);

    void setAgreementChecked(boolean checked);

    void setNextButtonEnabled(boolean enabled);

    void setSubmitEnabled(boolean enabled);

    void showRepayDialog();

    void showVerifyMobile();

    void popVerifyMobile();

    void showOptionsDialog(CharSequence[] options);

    int getSelectedAmount();

    int getSelectedPeriod();

    void setLimitHint(int limitAmount);

    void showCountDown(int countDownInSeconds);

    void setBankCard(String url, String bankNo, String bankName);

    void setRepayPeriods(int[] repayMonths, int monthIndex);

    boolean isLoading();

    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);

    void prepareViews();

    void hideSoftInput();

    void resetInputs();

    void onCountDownFinished();
}
