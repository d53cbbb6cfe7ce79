package com.evvera.xyf.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.evvera.xyf.R;
import com.evvera.xyf.rx.download.ApkDownloadManager;
import com.evvera.xyf.rx.download.DownloadErrorConsumer;
import com.evvera.xyf.rx.download.DownloadListener;
import com.evvera.xyf.rx.download.DownloadWriteConsumer;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.PathUtils;

import java.io.File;

/**
 * Downloads the new APK into the file ApkDownloadManager.installCachedApk checks, showing the
 * progress in a notification, then opens the installer on it. Requests run one at a time on the
 * service's worker thread.
 */
public class UpdateService extends IntentService {
    private static final String EXTRA_URL = "UpdateService_url";
    private static final String CHANNEL = "UpdateService_download";
    private static final int NOTIFICATION_ID = 1;

    public UpdateService() {
        super("UpdateService");
    }

    public static void start(Context context, String url) {
        context.startService(new Intent(context, UpdateService.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            timber.log.Timber.w("update service started without url");
            return;
        }
        // The writer does not truncate, so an older file is removed first.
        File apk = new File(PathUtils.getDir(this, "apk"), ApkDownloadManager.TEMP_APK_PATH);
        if (apk.exists()) {
            apk.delete();
        }
        NotificationManager notifications = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.update_download_title), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.update_download_title))
                .setOnlyAlertOnce(true);
        DownloadListener installer = new DownloadListener() {
            private int shown = -1;

            @Override
            public void onProgress(long progress, long total) {
                // Shown once per whole percent; an unknown length shows no percentage.
                int percent = total > 0 ? (int) (progress * 100 / total) : 0;
                if (percent != shown) {
                    shown = percent;
                    notifications.notify(NOTIFICATION_ID, notification.setProgress(100, percent, total <= 0)
                            .setContentText(getString(R.string.update_download_progress, percent)).build());
                }
            }

            @Override
            public void onComplete(File file) {
                ContactUtils.installApk(UpdateService.this, file);
            }
        };
        // The download's network interceptor takes this listener and reports the bytes read to it.
        ApkDownloadManager.getInstance().listeners.offer(installer);
        // A null range downloads the whole file. Errors are logged and nothing is installed.
        ApkDownloadManager.getInstance().service.downloadFile(url, null)
                .blockingSubscribe(new DownloadWriteConsumer(apk, installer), DownloadErrorConsumer.getInstance());
    }
}
