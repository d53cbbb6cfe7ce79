/*
 * Click adapter whose only way in is the static create factory, since the constructor is private;
 * it hands back the plain View.OnClickListener type.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitSetJobInfoFragment.showIncomeOptions with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitSetJobInfoIncomeClickListener implements View.OnClickListener {
  /**
   * Reference kept for the listener's lifetime; nothing here clears it, so the listener keeps the
   * fragment reachable.
   */
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoIncomeClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoIncomeClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showIncomeOptions(fragment);
  }
}
