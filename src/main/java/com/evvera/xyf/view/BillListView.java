package com.evvera.xyf.view;

import com.evvera.xyf.model.BillItem;

import java.util.List;

/**
 * Bill list screen driven by BillListPresenter: unpaid bills first, paid bills after them.
 */
public interface BillListView {
    List<BillItem> getBills();

    List<BillItem> getExtraBills();

    void showBills(List<BillItem> bills, List<BillItem> extraBills);

    void appendBills(List<BillItem> bills, int insertPosition, List<BillItem> extraBills, int extraInsertPosition);

    void onLoadMoreCompleted();

    void onLoadMoreEnd();

    void openBillDetail(String paymentPeriod, String categoryStatus, String purchaseNumber);

    void showEmpty(boolean empty);

    void showLoadingMore();
}
