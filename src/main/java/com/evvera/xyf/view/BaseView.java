package com.evvera.xyf.view;

/**
 * Page shown in a container: refreshed on resume and asked first about back presses.
 */
public interface BaseView {
    void refresh();

    /**
     * @return true when the page consumed the back press
     */
    boolean onBackPressed();

    void onBackStackChanged();
}
