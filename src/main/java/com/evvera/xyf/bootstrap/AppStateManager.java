/*
 * Tracks the app's activities and answers device and app questions for callers through
 * ActivityHost. The constructor registers an ActivityTracker with the Application, so from then on
 * lifecycle callbacks fill its created, started and resumed lists, and getActivity reads the
 * resumed list. scheduleRestart waits five seconds and then passes control to RestartScheduler.
 * RestartScheduler sets an alarm to relaunch the app and runs ProcessRestarter, which unregisters
 * and releases the tracker and kills the process. The Wi-Fi, network and first-launch checks do
 * not use the tracker.
 */
package com.evvera.xyf.bootstrap;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.utils.android.AppInfoUtils;
import com.evvera.xyf.utils.android.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import timber.log.Timber;

public final class AppStateManager implements ActivityHost {
    /**
     * Package-visible, like activityTracker, so RestartScheduler and ProcessRestarter can reach
     * them. ProcessRestarter sets activityTracker to null.
     */
    Application application;
    ActivityTracker activityTracker;
    private SharedPreferences preferences;

    @Inject
    AppStateManager(Application application2) {
        application = application2;
        activityTracker = new ActivityTracker();
        // Registration happens here, so only activities created after this object is built appear
        // in the tracker's lists.
        application.registerActivityLifecycleCallbacks(activityTracker);
        // Within this class the only key read or written is VERSION_CODE, in isFirstLaunch.
        preferences = application.getSharedPreferences("pref_app_manager", 0);
    }

    @Override
    public final boolean isWifiConnected() {
        // A missing application, ConnectivityManager or Wi-Fi NetworkInfo each falls through to
        // false. The network must be both available and connected to count.
        if (application != null) {
            ConnectivityManager connectManager = (ConnectivityManager) application.getSystemService("connectivity");
            if (connectManager != null) {
                // type 1 is the Wi-Fi network
                NetworkInfo netWorkInfo = connectManager.getNetworkInfo(1);
                if (netWorkInfo != null && netWorkInfo.isAvailable() && netWorkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isNetworkConnected() {
        return NetUtils.isNetworkConnected(application);
    }

    @Override
    public final boolean isFirstLaunch() {
        try {
            int versionCode = AppInfoUtils.getVersionCode(application);
            // Only the absence of a stored code counts. Example: nothing is stored (reads -1) and
            // the current code is 12, so 12 is stored and the method returns true. The next call
            // reads 12 and returns false, and so does every later call, whatever the current code
            // is.
            if (preferences.getInt("VERSION_CODE", -1) == -1) {
                preferences.edit().putInt("VERSION_CODE", versionCode).apply();
                return true;
            }
        } catch (Exception e) {
            // If reading the version code fails, the error is logged, nothing is stored and the
            // result is false, so a later call can still return true.
            Timber.w(e);
        }
        return false;
    }

    @Override
    public final void scheduleRestart() {
        // Returns at once. After 5000 ms, RestartScheduler runs on the timer's tick.
        Observable.timer(5000, TimeUnit.MILLISECONDS).subscribe(new RestartScheduler(this));
    }

    @Override
    @Nullable
    public final Activity getActivity() {
        List resumedActivities = activityTracker.resumedActivities;
        Activity activity = null;
        // Returns null when nothing is resumed. onActivityResumed appends and onActivityPaused
        // removes, so the last element is the most recently resumed activity still in the list;
        // more than one entry is only logged as a warning.
        if (resumedActivities.size() != 0) {
            if (resumedActivities.size() > 1) {
                Timber.w("foreground more one activity . activity count:" + resumedActivities.size());
            }
            activity = (Activity) resumedActivities.get(resumedActivities.size() - 1);
        }
        return activity;
    }

    /**
     * Registered as the Application's lifecycle callbacks. Keeps one list per lifecycle stage,
     * appended on entry and removed on exit, plus counters of started and resumed activities.
     */
    static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Set only by ProcessRestarter, after it has nulled the lists.
         */
        boolean released;
        List<Activity> createdActivities = new ArrayList();
        List<Activity> startedActivities = new ArrayList();
        List<Object> listeners = new ArrayList();
        List<Activity> resumedActivities = new ArrayList();
        /**
         * -1 means no activity has started or resumed yet; the first event sets the counter
         * straight to 1 instead of counting up from -1.
         */
        private int startedCount = -1;
        private int resumedCount = -1;

        ActivityTracker() {
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            createdActivities.add(activity);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Example: the first activity starts and -1 becomes 1; it stops and 1 becomes 0; the
            // next start finds 0 and counts up to 1 again.
            if (startedCount == -1) {
                startedCount = 1;
            } else {
                if (startedCount == 0) {
                    int size = listeners.size() - 1;
                    while (size >= 0) {
                        listeners.get(size);
                        size--;
                    }
                }
                startedCount++;
            }
            startedActivities.add(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            if (resumedCount == -1) {
                resumedCount = 1;
            } else {
                if (resumedCount == 0) {
                    int size = listeners.size() - 1;
                    while (size >= 0) {
                        listeners.get(size);
                        size--;
                    }
                }
                resumedCount++;
            }
            resumedActivities.add(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            resumedCount--;
            if (resumedCount == 0) {
                int size = listeners.size() - 1;
                while (size >= 0) {
                    listeners.get(size);
                    size--;
                }
            }
            try {
                // Removing an activity that is not in the list leaves the list unchanged; any
                // exception is only logged, so tracking goes on.
                resumedActivities.remove(activity);
            } catch (Exception e) {
                Timber.tag("LifeCycle").e(e, "life cycle pause error!", new Object[0]);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                int size = listeners.size() - 1;
                while (size >= 0) {
                    listeners.get(size);
                    size--;
                }
            }
            try {
                startedActivities.remove(activity);
            } catch (Exception e) {
                Timber.tag("LifeCycle").e(e, "life cycle stop error!", new Object[0]);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                // The list becomes empty only once every tracked activity has been destroyed.
                createdActivities.remove(activity);
                if (createdActivities.size() == 0) {
                    int size = listeners.size() - 1;
                    while (size >= 0) {
                        listeners.get(size);
                        size--;
                    }
                }
            } catch (Exception e) {
                Timber.tag("LifeCycle").e(e, "life cycle destroy error!", new Object[0]);
            }
        }
    }
}
