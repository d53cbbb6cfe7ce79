package com.evvera.xyf.utils.android.window;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
  /**
   * From Lollipop on, lets the window draw the status bar background itself, so the theme's
   * status bar colour applies.
   */
  public static void setUp(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
  }
}
