package com.evvera.xyf.utils.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfoUtils {
  /**
   * The installed versionCode of this app, or 0 when the package cannot be read.
   */
  public static int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /**
   * The installed versionName of this app, or "" when the package cannot be read.
   */
  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  /**
   * android.transition.Slide and its kin need Lollipop.
   */
  public static boolean supportsTransitions() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
