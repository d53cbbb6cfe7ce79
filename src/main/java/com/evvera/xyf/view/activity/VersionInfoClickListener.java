package com.evvera.xyf.view.activity;

import android.view.View;

import com.evvera.xyf.model.VersionInfo;

/**
 * Click listener that passes the VersionInfo captured at creation to
 * BaseActivity.onUpdateConfirmed. The clicked view is ignored.
 */
final class VersionInfoClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final VersionInfo versionInfo;

    private VersionInfoClickListener(BaseActivity activity, VersionInfo versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    public static View.OnClickListener create(BaseActivity activity, VersionInfo versionInfo) {
        return new VersionInfoClickListener(activity, versionInfo);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUpdateConfirmed(versionInfo);
    }
}
