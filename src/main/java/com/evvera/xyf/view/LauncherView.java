package com.evvera.xyf.view;

/**
 * Start screen that leaves for the guide pages or the main screen.
 */
public interface LauncherView {
    void openGuide();

    void openMain();
}
