package com.evvera.xyf.view;

import com.evvera.xyf.model.RepayRecord;

import java.util.List;

/**
 * Repay record list driven by RepayRecordPresenter.
 */
public interface RepayRecordView {
    void showRecords(List<RepayRecord> list);

    void appendRecords(List<RepayRecord> list);

    void finishLoadMore();

    void setLoadMoreCompleted();

    void showEmpty(boolean empty);
}
