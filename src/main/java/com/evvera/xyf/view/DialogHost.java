package com.evvera.xyf.view;

/**
 * Host of the login and re-login dialogs.
 */
public interface DialogHost {
    void showLoginDialog();

    void reLogin();

    void dismissLoading();
}
