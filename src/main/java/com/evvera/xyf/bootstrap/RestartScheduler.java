/*
 * Consumer run after the delay set in AppStateManager.scheduleRestart. It sets an alarm that opens
 * the app's launch activity 200 ms later, then uses a zero-delay timer to run ProcessRestarter,
 * which finishes the activities and kills the process.
 */
package com.evvera.xyf.bootstrap;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class RestartScheduler implements Consumer {
    private final long delayMillis;
    private final AppStateManager appManager;

    RestartScheduler(AppStateManager appManager) {
        this.appManager = appManager;
        delayMillis = 200;
    }

    @Override
    public final void accept(Object o) {
        AppStateManager appManager2 = appManager;
        long delay = delayMillis;
        AlarmManager manager;
        // The package must declare a launch activity, since getLaunchIntentForPackage returns null
        // otherwise.
        Intent launchIntentForPackage = appManager2.application.getPackageManager().getLaunchIntentForPackage(appManager2.application.getPackageName());
        launchIntentForPackage.addFlags(268468224);
        PendingIntent activity = PendingIntent.getActivity(appManager2.application, 0, launchIntentForPackage, 268435456);
        manager = (AlarmManager) appManager2.application.getSystemService("alarm");
        // From API 19 the system may defer an alarm made with set, so setExact is used there to
        // keep the 200 ms delay.
        if (Build.VERSION.SDK_INT >= 19) {
            manager.setExact(1, delay + System.currentTimeMillis(), activity);
        } else {
            manager.set(1, delay + System.currentTimeMillis(), activity);
        }
        Observable.timer(0, TimeUnit.MILLISECONDS).subscribe(new ProcessRestarter(appManager2));
    }
}
