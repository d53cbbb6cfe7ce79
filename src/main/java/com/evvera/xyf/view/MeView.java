package com.evvera.xyf.view;

/**
 * "Me" tab driven by UserInfoPresenter.
 */
public interface MeView {
    void showNotLoggedIn();

    void showUserInfo(CharSequence hint, String icon);

    void showUserInfoWithScore(CharSequence hint, String icon, int score);

    void openPortrait(String icon);

    void openUserInfo();

    void openCashRecord();

    void openBillMonthly();

    void openCoupon();

    void openHelpCenter();

    void openSettings();

    void showLogin();
}
