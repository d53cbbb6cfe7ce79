package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitSetJobInfoFragment.showFirstOptions with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitSetJobInfoFirstClickListener implements View.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoFirstClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoFirstClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showFirstOptions(fragment);
  }
}
