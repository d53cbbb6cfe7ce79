/*
 * Click adapter built only through create, which hides the private constructor and hands back a
 * plain View.OnClickListener bound to one fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitSetJobInfoFragment.showProfessionOptions with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitSetJobInfoProfessionClickListener implements View.OnClickListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoProfessionClickListener(
      final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoProfessionClickListener(fragment);
  }

  /**
   * Each click triggers the same static call; the listener keeps no state between clicks.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetJobInfoFragment.showProfessionOptions(fragment);
  }
}
