/*
 * Ties one VersionInfo to a click: create stores it with the MainActivity, and every click hands
 * that same object to onUpdateConfirmed, so confirming another version takes a new listener.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

import com.evvera.xyf.model.VersionInfo;

/**
 * Click listener that passes the VersionInfo captured at creation to
 * MainActivity.onUpdateConfirmed. The view is unused.
 */
final class MainVersionClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final VersionInfo versionInfo;

    private MainVersionClickListener(MainActivity activity, VersionInfo versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    public static View.OnClickListener create(MainActivity activity, VersionInfo versionInfo) {
        return new MainVersionClickListener(activity, versionInfo);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUpdateConfirmed(versionInfo);
    }
}
