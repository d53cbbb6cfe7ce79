package com.evvera.xyf.view.activity;

import android.view.View;

import com.evvera.xyf.model.VersionInfo;
import com.evvera.xyf.service.UpdateService;

/**
 * Click listener that starts UpdateService with the download URL of the VersionInfo captured at
 * creation. The clicked view is ignored.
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
        UpdateService.start(activity, versionInfo.getAppUrl());
    }
}
