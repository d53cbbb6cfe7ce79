package com.evvera.xyf.utils.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {
  /**
   * Hides the soft keyboard of the activity's window; flags go to
   * InputMethodManager.hideSoftInputFromWindow. A null activity is ignored.
   */
  public static void hideSoftInput(Activity activity, int flags) {
    if (activity == null) {
      return;
    }
    View view = activity.getCurrentFocus();
    if (view == null) {
      view = activity.getWindow().getDecorView();
    }
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
  }
}
