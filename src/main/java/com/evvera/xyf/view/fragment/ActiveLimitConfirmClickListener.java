/*
 * Dialog button listener that shows a toast on the fragment with a message fixed when the listener
 * is created.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class ActiveLimitConfirmClickListener implements DialogInterface.OnClickListener {
  private final ActiveLimitFragment fragment;
  /**
   * Fixed at create time; each click shows this same text regardless of which button fired.
   */
  private final String dialogMessage;

  private ActiveLimitConfirmClickListener(final ActiveLimitFragment fragment,
      final String dialogMessage) {
    this.fragment = fragment;
    this.dialogMessage = dialogMessage;
  }

  public static DialogInterface.OnClickListener create(final ActiveLimitFragment fragment,
      final String dialogMessage) {
    return new ActiveLimitConfirmClickListener(fragment, dialogMessage);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(DialogInterface dialog,
      int which) {
    fragment.showToast(dialogMessage);
  }
}
