package com.evvera.xyf.view;

import com.evvera.xyf.model.Bill;

import java.util.Map;

/**
 * Bill detail and payment screen driven by PaymentPresenter.
 */
public interface PaymentView {
    void showToast(String message);

    void openWebView(String url, Map<String, String> map, String logEvent);

    void showTradeDialog();

    void showOverdueDialog();

    void showBill(Bill bill);

    boolean isLoading();

    void showMessage(int type, CharSequence message);
}
