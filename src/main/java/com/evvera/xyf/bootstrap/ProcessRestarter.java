/*
 * Consumer that ends the app process. It detaches the activity tracker, finishes each tracked
 * activity, drops the tracker's lists and the manager's reference to the tracker, and kills the
 * current process. RestartScheduler runs it after setting the relaunch alarm.
 */
package com.evvera.xyf.bootstrap;

import android.app.Activity;
import android.os.Build;
import android.os.Process;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ProcessRestarter implements Consumer {
    private final AppStateManager appManager;

    ProcessRestarter(AppStateManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public final void accept(Object o) {
        AppStateManager appManager2 = appManager;
        // Unregistering first stops lifecycle callbacks from touching the lists that are set to
        // null below.
        appManager2.application.unregisterActivityLifecycleCallbacks(appManager2.activityTracker);
        List<Activity> list = appManager2.activityTracker.createdActivities;
        // Walks backward from the most recently created activity and skips activities already
        // finishing or destroyed. isDestroyed exists only from API 17, so below that level only
        // isFinishing is checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (activity != null && !activity.isFinishing()) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!activity.isDestroyed()) {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
            }
        }
        appManager2.activityTracker.createdActivities = null;
        appManager2.activityTracker.startedActivities = null;
        appManager2.activityTracker.resumedActivities = null;
        appManager2.activityTracker.listeners = null;
        appManager2.activityTracker.released = true;
        appManager2.activityTracker = null;
        Process.killProcess(Process.myPid());
    }
}
