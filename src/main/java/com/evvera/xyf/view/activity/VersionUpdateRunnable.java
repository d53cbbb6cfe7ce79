/*
 * Wraps a forced-update prompt as a Runnable: the activity and version info are captured now, and
 * showForceUpdate is called with them only when run executes.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.model.VersionInfo;

public final class VersionUpdateRunnable implements Runnable {
    private final BaseActivity activity;
    private final VersionInfo info;

    private VersionUpdateRunnable(BaseActivity activity, VersionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static Runnable create(BaseActivity activity, VersionInfo info) {
        return new VersionUpdateRunnable(activity, info);
    }

    @Override
    public final void run() {
        activity.showForceUpdate(info);
    }
}
