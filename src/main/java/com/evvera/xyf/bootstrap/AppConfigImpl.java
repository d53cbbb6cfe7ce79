package com.evvera.xyf.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.model.RemoteConfig;
import com.evvera.xyf.utils.android.PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * App settings read from the device, the package and two SharedPreferences files. The server the
 * app talks to is the host setting; every URL below derives from it.
 */
public final class AppConfigImpl implements AppConfig {
  /**
   * Used while no host is set (setHostUrl): the launch setting "xyf.host" (a system property, which
   * the tests and the start set to the server stand-in before App builds Retrofit), else a local
   * address, so an unset app never reaches a real server.
   */
  private static final String DEFAULT_HOST_URL = "http://127.0.0.1:8080/";

  private final Context context;
  private final SharedPreferences preferences;
  /**
   * The last biz-settings reply. Until one arrives no switch is off.
   */
  private volatile RemoteConfig remoteConfig;

  AppConfigImpl(Context context) {
    this.context = context;
    this.preferences = context.getSharedPreferences("AppConfigImpl_preference",
        Context.MODE_PRIVATE);
  }

  @Override public void setEnvironment(@Environment int environment) {
    preferences.edit().putInt("AppConfigImpl_environment", environment).apply();
  }

  @Override public void setRemoteConfig(RemoteConfig config) {
    remoteConfig = config;
  }

  /**
   * Stored with a trailing slash, which Retrofit needs for relative paths. Empty clears it.
   */
  @Override public void setHostUrl(String url) {
    if (!TextUtils.isEmpty(url) && !url.endsWith("/")) {
      url = url + "/";
    }
    preferences.edit().putString("AppConfigImpl_host_url", url).apply();
  }

  /**
   * True when the installed package is debuggable.
   */
  @Override public boolean isDebug() {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * The host set in the app, else the launch setting of the environment the debug screen chose:
   * "xyf.host" for environment 0, "xyf.host.n" for environment n.
   */
  @Override public String getBaseUrl() {
    String url = preferences.getString("AppConfigImpl_host_url", "");
    String setting = getEnvironment() == 0 ? "xyf.host" : "xyf.host." + getEnvironment();
    return TextUtils.isEmpty(url) ? System.getProperty(setting, DEFAULT_HOST_URL) : url;
  }

  /**
   * The app's web pages are served by the same host under h5/, one page per type number.
   */
  @Override public String getWebUrl(@WebType int type) {
    return getH5Host() + type;
  }

  @Override public @Environment int getEnvironment() {
    return preferences.getInt("AppConfigImpl_environment", 0);
  }

  @Override public File getCacheDir() {
    return context.getCacheDir();
  }

  @Override public File getImageDir() {
    return new File(context.getCacheDir(), "image");
  }

  @Override public File getLogDir() {
    return new File(context.getFilesDir(), "log");
  }

  @Override public File getLogFile() {
    return new File(getLogDir(), "local.log");
  }

  @Override public File getBackupLogFile() {
    return new File(getLogDir(), "local.log.bak");
  }

  @Override public File getTempDir() {
    return new File(context.getCacheDir(), "temp");
  }

  /**
   * Where UpdateService downloads the new APK, as ApkDownloadManager looks for it.
   */
  @Override public File getApkDir() {
    return new File(PathUtils.getDir(context, "apk"));
  }

  @Override public File getCrashDir() {
    return new File(context.getFilesDir(), "crash");
  }

  @Override public File getDataDir() {
    return new File(context.getFilesDir(), "data");
  }

  @Override public String getApiHost() {
    return getBaseUrl();
  }

  @Override public String getH5Host() {
    return getBaseUrl() + "h5/";
  }

  /**
   * The tree holds no app key; an empty value is sent.
   */
  @Override public String getAppKey() {
    return "";
  }

  /**
   * The server's RSA public key (Base64, X.509), read like the host: the setting, else the launch
   * setting "xyf.app-secret" (which the tests and the start set to the server stand-in's key).
   */
  @Override public String getAppSecret() {
    String key = preferences.getString("AppConfigImpl_app_secret", "");
    return TextUtils.isEmpty(key) ? System.getProperty("xyf.app-secret", "") : key;
  }

  /**
   * The "CHANNEL" meta-data of the manifest, or "" when it has none.
   */
  @Override public String getChannelName() {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      if (metaData != null && metaData.get("CHANNEL") != null) {
        return String.valueOf(metaData.get("CHANNEL"));
      }
    } catch (PackageManager.NameNotFoundException e) {
      // the running package is always found
    }
    return "";
  }

  @Override public String getDeviceId() {
    String androidId =
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return androidId == null ? "" : androidId;
  }

  /**
   * The versionName of the installed package.
   */
  @Override public String getAppVersion() {
    try {
      String versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      return versionName == null ? "" : versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  /**
   * The app's RSA private key (Base64, PKCS#8), which opens the key of credit/ocr-create
   * (presenter/OcrResultConsumer): the launch setting "xyf.app-private-key" (which the tests and the
   * start set to the server stand-in's), else none.
   */
  @Override public String getUserAgent() {
    return System.getProperty("xyf.app-private-key", "");
  }

  /**
   * The four switches of biz-settings (cash_loan) turn off a permission step: each getter below is
   * true when the server set its switch to "no", and the caller then skips that step. Here: the
   * location step of a credit application (credit_gps).
   */
  @Override public boolean isCreditLocationSkipped() {
    RemoteConfig.CashLoanBean cashLoan = getCashLoan();
    return cashLoan != null && RemoteConfig.NO.equals(cashLoan.getCreditGps());
  }

  /**
   * The location step of a withdrawal (cash_gps).
   */
  @Override public boolean isWithdrawLocationSkipped() {
    RemoteConfig.CashLoanBean cashLoan = getCashLoan();
    return cashLoan != null && RemoteConfig.NO.equals(cashLoan.getCashGps());
  }

  /**
   * The contacts step (credit_contacts).
   */
  @Override public boolean isContactsSkipped() {
    RemoteConfig.CashLoanBean cashLoan = getCashLoan();
    return cashLoan != null && RemoteConfig.NO.equals(cashLoan.getCreditContacts());
  }

  /**
   * The call-log step (cash_call_log), as isCallLogSkipped.
   */
  @Override public boolean isCallLogSkippedForVerify() {
    return isCallLogSkipped();
  }

  @Override public boolean isCallLogSkipped() {
    RemoteConfig.CashLoanBean cashLoan = getCashLoan();
    return cashLoan != null && RemoteConfig.NO.equals(cashLoan.getCashCallLog());
  }

  /**
   * The pattern of the address that ends the zhima authorization page: the host's root.
   */
  @Override public String getZhimaAuthParam() {
    return getBaseUrl();
  }

  /**
   * Sent as headers on every request. ignoreUser leaves out the session token, for the request
   * that fetches one. The token is the one UserManagerImpl keeps in its preferences.
   */
  @Override public Map<String, String> getExtraParams(boolean ignoreUser) {
    Map<String, String> params = new HashMap<>();
    params.put("source_type", "android");
    params.put("device_id", getDeviceId());
    params.put("app_version", getAppVersion());
    params.put("channel", getChannelName());
    if (!ignoreUser) {
      params.put("token", context.getSharedPreferences("UserManagerImpl_preference",
          Context.MODE_PRIVATE).getString("UserManagerImpl_user_token", ""));
    }
    return params;
  }

  private RemoteConfig.CashLoanBean getCashLoan() {
    RemoteConfig config = remoteConfig;
    return config == null ? null : config.getCashLoan();
  }
}
