package com.evvera.xyf.view;

import com.evvera.xyf.model.AgreementBean;
import com.evvera.xyf.model.PayDayRepayInfo;

/**
 * Repay screen driven by CashRepayPresenter.
 */
public interface CashRepayView {
    void hideLoading();

    void showRepayInfo(PayDayRepayInfo payDayRepayInfo);

    void paySuccess(String loanType, String billId, String payId);

    void close();

    void showErrorTip(int type, String message);

    void resetSmsCode();

    void showPayErrorCode(String code);

    void showPasswordDialog();

    void showSmsDialog();

    void showRepayNotify(String notify);

    void updateCountdown(Integer seconds);

    void showAgreement(AgreementBean agreementBean);

    boolean isCommitting();

    void openAlipay(String url);
}
