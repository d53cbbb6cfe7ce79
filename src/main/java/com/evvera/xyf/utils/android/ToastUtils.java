/*
 * Shows custom toasts built from the toast_error layout through a stored context, with an icon
 * picked by type: 0 gives the done icon and any other value the caution icon. init must run first;
 * until then most entry points return without showing anything. Every display goes through
 * displayToast, which cancels every toast still tracked in a weak-reference queue so only the
 * newest stays on screen. Keyboard-aware variants shift the toast upward to the middle of the
 * visible window area.
 */
package com.evvera.xyf.utils.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvera.xyf.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 显示Toast
 *
 */
@SuppressWarnings("unused")
public final class ToastUtils {
  @Retention(RetentionPolicy.SOURCE)
  public @interface ToastType {
  }

  @SuppressLint("StaticFieldLeak")
  private static Context appContext;
  /**
   * Weak references let a finished toast be collected even while it is still queued; cleared
   * entries are skipped when the queue is drained.
   */
  private static ConcurrentLinkedQueue<WeakReference<Toast>> toastQueue =
      new ConcurrentLinkedQueue<>();
  /**
   * Shared scratch rect, overwritten by each showToastAboveKeyboard call.
   */
  private static Rect tempRect = new Rect();

  public static Context getAppContext() {
    return appContext;
  }

  public static void init(Context context) {
    appContext = context;
  }

  private static void displayToast(int toastType, CharSequence text, int duration, int yOffset) {
    if (appContext == null) {
      return;
    }
    Toast toast = new Toast(appContext);
    // Drains the queue, cancelling each earlier toast that is still alive, before the new toast is
    // added.
    while (toastQueue.peek() != null) {
      Toast lastToast = toastQueue.poll().get();
      if (lastToast != null) {
        lastToast.cancel();
      }
    }
    toastQueue.offer(new WeakReference<>(toast));
    toast.setGravity(Gravity.CENTER, 0, yOffset);
    View toastView =
        LayoutInflater.from(appContext).inflate(R.layout.toast_error, null);
    TextView tv = (TextView) toastView.findViewById(R.id.toast_message);
    ImageView sign = (ImageView) toastView.findViewById(R.id.toast_sign);
    Drawable drawable;
    switch (toastType) {
      default:
        drawable = AppCompatResources.getDrawable(toastView.getContext(),
            R.drawable.svg_caution);
        break;
      case 0:
        drawable = AppCompatResources.getDrawable(toastView.getContext(),
            R.drawable.svg_done);
        break;
    }
    sign.setImageDrawable(drawable);
    tv.setText(text);
    toast.setView(toastView);
    toast.setDuration(duration);
    toast.show();
  }

  public static void showToast(int toastType, CharSequence text) {
    displayToast(toastType, text, Toast.LENGTH_SHORT, 0);
  }

  public static void showToastAboveKeyboard(int toastType, CharSequence text,
      @NonNull Window window) {
    if (appContext == null) {
      return;
    }
    InputMethodManager imm =
        (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    int offset = 0;
    if (imm.isActive()) {
      window.getDecorView().getWindowVisibleDisplayFrame(tempRect);
      // The visible frame height minus the decor height is negative when the keyboard covers part
      // of the window, and halving it moves the centered toast up to the visible middle: 1200
      // visible pixels of a 2000-pixel decor give (1200-2000)>>1 = -400.
      offset = (tempRect.bottom - tempRect.top - window.getDecorView().getHeight()) >> 1;
    }
    displayToast(toastType, text, Toast.LENGTH_SHORT, offset);
  }

  public static void showToastInWindow(int toastType, int resId, @NonNull Window window,
      Object... args) {
    if (appContext != null) {
      CharSequence text = appContext.getString(resId, args);
      showToastAboveKeyboard(toastType, text, window);
    }
  }

  public static void showLongToast(int toastType, CharSequence text) {
    displayToast(toastType, text, Toast.LENGTH_LONG, 0);
  }

  public static void showToastWithArgs(int toastType, int resId, Object... args) {
    CharSequence text = appContext.getString(resId, args);
    showToast(toastType, text);
  }
}
