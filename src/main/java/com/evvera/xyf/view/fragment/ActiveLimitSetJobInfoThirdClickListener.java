package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitSetJobInfoFragment.showThirdOptions with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitSetJobInfoThirdClickListener implements View.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoThirdClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoThirdClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showThirdOptions(fragment);
  }
}
