package com.evvera.xyf.utils.android;

import android.content.Context;

import java.io.File;

public final class PathUtils {
  /**
   * Path of the named directory under the app's external cache, or under its internal cache when
   * no external storage is mounted. The directory is created when missing.
   */
  public static String getDir(Context context, String name) {
    File root = context.getExternalCacheDir();
    if (root == null) {
      root = context.getCacheDir();
    }
    File dir = new File(root, name);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir.getAbsolutePath();
  }
}
