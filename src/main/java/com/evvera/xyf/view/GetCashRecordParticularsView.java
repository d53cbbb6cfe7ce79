package com.evvera.xyf.view;

import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.model.RepayResultProgress;

import java.util.List;
import java.util.Map;

/**
 * Cash record detail screen driven by GetCashRecordParticularsPresenter.
 */
public interface GetCashRecordParticularsView {
    void showParticulars(GetCashRecordParticulars particulars);

    void showRepayDialog();

    void openRepaySchedule(String orderNumber);

    void openSmallRepay(String orderNumber);

    void dismissRepayDialog();

    void openUrl(String url, Map<String, String> data);

    void openRepayRecord(String orderNumber);

    void showErrorDialog(CharSequence message);

    void showRepayResult(List<RepayResultProgress> progresses);

    boolean isDestroyed();

    void openRecordRepayHistory(String recordId);

    void openLoanRepay(String orderNumber);

    void openRecordRepaySchedule(String recordId);
}
