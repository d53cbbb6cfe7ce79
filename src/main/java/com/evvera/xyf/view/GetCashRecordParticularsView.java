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

    void showMessage(String url);

    void showNotice(String s);

    void dismissRepayDialog();

    void openUrl(String url, Map<String, String> data);

    void showToast(String content);

    void showErrorDialog(CharSequence message);

    void showRepayResult(List<RepayResultProgress> progresses);

    boolean isDestroyed();

    void showRecordId(String recordId);

    void showError(String message);

    void showRecordDetail(String recordId);
}
