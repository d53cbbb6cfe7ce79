package com.evvera.xyf.utils.android.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import timber.log.Timber;

/**
 * The permission manager of the EMUI system (Huawei devices).
 */
public final class SecondaryRomSettings {
  public static boolean isSupported() {
    return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
  }

  /**
   * Opens the permission manager. Returns false when no activity takes the intent or starting it
   * fails.
   */
  public static boolean openAppSettings(Context context) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName("com.huawei.systemmanager",
        "com.huawei.permissionmanager.ui.MainActivity"));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      return false;
    }
    try {
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      Timber.w(e);
      return false;
    }
  }
}
