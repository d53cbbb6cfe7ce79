package com.evvera.xyf.view;

import com.evvera.xyf.model.VersionInfo;

/**
 * Main screen; receives the version check result.
 */
public interface MainView {
    void showUpdateDialog(CharSequence title, CharSequence message, boolean cancelable, VersionInfo versionInfo);

    void downloadApk(String downloadUrl);
}
