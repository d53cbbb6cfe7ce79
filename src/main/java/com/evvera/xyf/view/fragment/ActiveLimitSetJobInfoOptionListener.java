/*
 * Dialog click listener that passes the chosen item position to the static
 * ActiveLimitSetJobInfoFragment.selectOption together with the stored fragment.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class ActiveLimitSetJobInfoOptionListener implements DialogInterface.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoOptionListener(final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoOptionListener(fragment);
  }

  /**
   * i is the dialog's which value, passed on unchanged with no bounds check; the dialog itself is
   * ignored.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(DialogInterface dialogInterface, int i) {
    ActiveLimitSetJobInfoFragment.selectOption(fragment, i);
  }
}
