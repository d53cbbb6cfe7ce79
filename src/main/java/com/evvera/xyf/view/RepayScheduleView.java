package com.evvera.xyf.view;

import com.evvera.xyf.model.RepaySchedule;

import java.util.List;

/**
 * Repay schedule screen driven by RepaySchedulePresenter.
 */
public interface RepayScheduleView {
    void showOverdueHelper();

    void showBankCard(RepaySchedule.BankCardBean bankCard);

    void showBillList(List<RepaySchedule.BillListBean> billList);

    void hideLoading();

    void showMessage(int type, CharSequence message);
}
