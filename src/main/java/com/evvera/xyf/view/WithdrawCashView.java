package com.evvera.xyf.view;

import com.evvera.xyf.model.PayDayOrderInfo;
import com.evvera.xyf.model.PayDayPeriodInfo;

import java.util.List;
import java.util.Map;

/**
 * Payday-loan withdrawal screen driven by SmallWithdrawCashPresenter.
 */
public interface WithdrawCashView {
    void showRepaySchedule();

    void showRepayAmount(int amount);

    void showLimitInfo(PayDayOrderInfo info);

    void updateVerifyCodeCountdown(Integer second);

    void showAmountText(String text);

    void openWebView(String link, Map<String, String> cookieMap);

    void openWebViewWithTitle(String link, Map<String, String> cookieMap, String title);

    void showPeriods(List<PayDayPeriodInfo.PeriodBean> periodBeans);

    void setSubmitEnabled(boolean agreed);

    void showOptionsDialog(CharSequence[] options);

    void showPayPassword();

    void showBankCard(PayDayOrderInfo info);

    void openLink(String url);

    void showBindBankDialog(boolean show);

    void dismissPayPassword();

    void showSetPasswordDialog(boolean show);

    void finishPage();

    void showWithdrawOver();

    void showVerifyCode();

    void popVerifyCode();

    void resetVerifyCode();

    void showPayOverTimeDialog();

    boolean isLoading();

    void showMessage(int type, CharSequence message);

    void clearError();

    void resetContractView();

    void showZmAuthLoading();

    void showOrderCreated(String orderNumber);

    void showRepayPlan();

    void showPasswordRetry();
}
