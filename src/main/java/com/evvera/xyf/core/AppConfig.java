/*
 * Supplies configuration: environment and remote settings, base, web and host URLs, storage
 * directories and log files, app key and secret, channel, device, version and user agent, flags
 * for skipping location, contacts and call-log steps, and extra request parameters.
 */
package com.evvera.xyf.core;

import com.evvera.xyf.model.RemoteConfig;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

@SuppressWarnings("unused") public interface AppConfig {

  /**
   * Source-retention marker with no members and no IntDef, so it is gone after compilation and
   * checks none of the int values it tags.
   */
  @Retention(RetentionPolicy.SOURCE) @interface Environment {
  }

  @Retention(RetentionPolicy.SOURCE) @interface WebType {
  }

  void setEnvironment(@Environment int environment);

  void setRemoteConfig(RemoteConfig config);

  void setHostUrl(String url);

  boolean isDebug();

  String getBaseUrl();

  String getWebUrl(@WebType int type);

  @Environment int getEnvironment();

  File getCacheDir();

  File getImageDir();

  File getLogDir();

  File getLogFile();

  File getBackupLogFile();

  File getTempDir();

  File getApkDir();

  File getCrashDir();

  File getDataDir();

  String getApiHost();

  String getH5Host();

  String getAppKey();

  String getAppSecret();

  String getChannelName();

  String getDeviceId();

  String getAppVersion();

  String getUserAgent();

  boolean isCreditLocationSkipped();

  boolean isWithdrawLocationSkipped();

  boolean isContactsSkipped();

  boolean isCallLogSkippedForVerify();

  boolean isCallLogSkipped();

  String getZhimaAuthParam();

  Map<String, String> getExtraParams(boolean ignoreUser);
}
