/*
 * Click adapter created only through the static create factory, which returns it as a plain
 * View.OnClickListener bound to one ActiveLimitSetJobInfoFragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitSetJobInfoFragment.showWorkAddressOptions with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitSetJobInfoWorkAddressClickListener implements View.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoWorkAddressClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoWorkAddressClickListener(fragment);
  }

  /**
   * Every click makes the identical call; nothing here records or limits repeated taps.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showWorkAddressOptions(fragment);
  }
}
