package com.evvera.xyf.view;

import com.evvera.xyf.model.BillMonthly;

import java.util.Map;

/**
 * Monthly bill screen driven by MonthlyBillPresenter.
 */
public interface BillMonthlyView {
    void showMonthlyBill(BillMonthly monthly);

    void openBillList();

    void openBillDetail(String paymentPeriod, String categoryStatus, String purchaseNumber);

    void openWebView(String url, Map<String, String> headers, String title);

    void showEmptyState(boolean isMessage);

    void clearMonthlyBill();

    void showEmpty(boolean empty);

    boolean isLoading();

    void showMessage(int type, CharSequence message);

    void startRepay();
}
