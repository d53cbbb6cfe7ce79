package com.evvera.xyf.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvera.xyf.rx.download.ApkDownloadManager;
import com.evvera.xyf.rx.download.DownloadErrorConsumer;
import com.evvera.xyf.rx.download.DownloadListener;
import com.evvera.xyf.rx.download.DownloadWriteConsumer;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.PathUtils;

import java.io.File;

/**
 * Downloads the new APK into the file ApkDownloadManager.installCachedApk checks, then opens the
 * installer on it. Requests run one at a time on the service's worker thread.
 */
public class UpdateService extends IntentService {
    private static final String EXTRA_URL = "UpdateService_url";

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
        DownloadListener installer = new DownloadListener() {
            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onComplete(File file) {
                ContactUtils.installApk(UpdateService.this, file);
            }
        };
        // A null range downloads the whole file. Errors are logged and nothing is installed.
        ApkDownloadManager.getInstance().service.downloadFile(url, null)
                .blockingSubscribe(new DownloadWriteConsumer(apk, installer), DownloadErrorConsumer.getInstance());
    }
}
