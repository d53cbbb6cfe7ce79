/*
 * Forwards a view click to the static ActiveLimitSetJobInfoFragment.showFourthOptions with the
 * fragment given to create, ignoring the clicked view.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitSetJobInfoFourthClickListener implements View.OnClickListener {
  /**
   * Shared by every click; set once and never replaced.
   */
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoFourthClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoFourthClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showFourthOptions(fragment);
  }
}
