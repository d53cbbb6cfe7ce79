package com.evvera.xyf.view;

import com.evvera.xyf.model.CreaditLatestLine;

/**
 * Loan and repay result screen driven by LoanResultPresenter.
 */
public interface LoanResultView {
    void closePage();

    void showLatestAmountDialog(CreaditLatestLine line);

    void openGetCashRecordParticulars(String orderNumber);

    void reload();

    void setOrderNumber(String orderNumber);
}
