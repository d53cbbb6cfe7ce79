/*
 * A lazily created singleton that builds one Retrofit DownLoadService over an OkHttp client with
 * long timeouts, header logging and a progress interceptor bound to this manager. The public
 * listeners queue is shared with DownloadInterceptor, which takes one listener from its head for
 * each network response. A caller therefore has to offer its listener before starting the request
 * it belongs to, one listener per request. installCachedApk works on its own: it checks the cached
 * apk in the "apk" directory against an expected MD5, installs it on a match and deletes it on a
 * mismatch.
 */
package com.evvera.xyf.rx.download;

import android.content.Context;

import com.evvera.xyf.core.DownLoadService;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.PathUtils;
import com.evvera.xyf.utils.common.CryptoUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Download apk manager.
 */

public class ApkDownloadManager {

  /**
   * Volatile so that the double-checked locking in getInstance never hands out a partly
   * constructed manager to another thread.
   */
  private static volatile ApkDownloadManager instance;
  /**
   * get the system default cached path of the {@code ApkDownloadManager}
   */
  public static final String TEMP_APK_PATH = File.separator + "sfy_temp.apk";

  public DownLoadService service;
  /**
   * Read FIFO by DownloadInterceptor, which polls one entry for each network response; an entry
   * that is never polled stays queued.
   */
  public Queue<DownloadListener> listeners = new LinkedList<>();

  private ApkDownloadManager() {
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    // A 300-second connect, read and write timeout lets a large apk download on a slow link
    // without the call failing.
    builder.connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .addInterceptor(new HttpLoggingInterceptor().setLevel(
            HttpLoggingInterceptor.Level.HEADERS))
        .addNetworkInterceptor(DownloadInterceptor.create(this));
    // Calls created by this service subscribe on Schedulers.io() by default, so network work runs
    // off the caller's thread.
    service = new Retrofit.Builder()
        .baseUrl("http://www.baidu.com/")
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .client(builder.build()).build()
        .create(DownLoadService.class);
  }

  /**
   * Checks null once without locking and again inside the lock, so only the first callers pay for
   * synchronization and only one instance is ever created.
   */
  public static ApkDownloadManager getInstance() {
    if (instance == null) {
      synchronized (ApkDownloadManager.class) {
        if (instance == null) {
          instance = new ApkDownloadManager();
        }
      }
    }
    return instance;
  }

  /**
   * 安装已下载的apk
   */
  public static boolean installCachedApk(Context context, String apkMd5) {
    File file = new File(PathUtils.getDir(context, "apk"),
        TEMP_APK_PATH);
    if (file.exists()) {
      String tempFileMd5 = CryptoUtils.fileMd5Hex(file);
      // Compared without case, so an expected MD5 in upper- or lower-case hex both match the
      // computed digest.
      if (tempFileMd5.equalsIgnoreCase(apkMd5)) {
        ContactUtils.installApk(context, file);
        return true;
      } else {
        // On an MD5 mismatch the cached file is removed so a later call does not find the same bad
        // file again, and false is returned.
        File f = new File(PathUtils.getDir(context, "apk"),
            TEMP_APK_PATH);
        if (f.exists()) {
          f.delete();
        }
        return false;
      }
    }
    return false;
  }
}
