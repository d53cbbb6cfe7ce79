package com.evvera.xyf.view;

import com.evvera.xyf.model.GetCashRecord;

import java.util.List;

/**
 * Cash record list driven by CashRecordListPresenter.
 */
public interface GetCashRecordView {
    void showRecords(List<GetCashRecord> records);

    void appendRecords(List<GetCashRecord> records);

    void loadMore();

    void finishLoadMore();

    void openRecordDetail(String orderNumber);

    void openSmallRepay();

    void showEmpty(boolean empty);
}
