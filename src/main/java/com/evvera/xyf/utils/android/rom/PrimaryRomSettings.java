package com.evvera.xyf.utils.android.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import timber.log.Timber;

/**
 * The permission editor of the MIUI system (Xiaomi devices).
 */
public final class PrimaryRomSettings {
  public static boolean isSupported() {
    return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
  }

  /**
   * Opens this app's page in the permission editor. Returns false when no activity takes the
   * intent or starting it fails.
   */
  public static boolean openAppSettings(Context context) {
    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
    intent.putExtra("extra_pkgname", context.getPackageName());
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
