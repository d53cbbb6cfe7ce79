/*
 * Dialog click listener that forwards the picked position to the static
 * ActiveLimitSetJobInfoFragment.selectType along with the stored fragment.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class ActiveLimitSetJobInfoTypeListener implements DialogInterface.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoTypeListener(final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoTypeListener(fragment);
  }

  /**
   * The index i goes through untouched, with no range check; dialogInterface is not used.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(DialogInterface dialogInterface, int i) {
    ActiveLimitSetJobInfoFragment.selectType(fragment, i);
  }
}
