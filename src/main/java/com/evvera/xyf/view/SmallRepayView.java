package com.evvera.xyf.view;

import com.evvera.xyf.model.PayDayRepayInfo;

/**
 * Payday-loan repay screen driven by SmallRepayPresenter.
 */
public interface SmallRepayView {
    void closeRepayPage();

    void showRepayInfo(PayDayRepayInfo payDayRepayInfo);

    void showDialogMessage(CharSequence message);

    void openRepaySchedule(String repayId);

    void openPageWithParams(String version, String mask_version);

    void showRepayDialog();

    void dismissRepayDialog();

    boolean isDestroyed();
}
