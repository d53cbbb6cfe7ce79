package com.evvera.xyf.view;

/**
 * Start screen that leaves for the main or the login route.
 */
public interface LauncherView {
    void goToMain();

    void goToLogin();
}
