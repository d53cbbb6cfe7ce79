/*
 * Reports focus changes to the static ActiveLimitSetJobInfoFragment.onCompanyFocusChanged with the
 * stored fragment; the view itself is not forwarded.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitSetJobInfoCompanyFocusListener implements View.OnFocusChangeListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoCompanyFocusListener(final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnFocusChangeListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoCompanyFocusListener(fragment);
  }

  /**
   * Runs for focus gained and focus lost alike; hasFocus tells the two apart.
   */
  @Override @SuppressWarnings("NullableProblems") public void onFocusChange(View view, boolean hasFocus) {
    ActiveLimitSetJobInfoFragment.onCompanyFocusChanged(fragment, hasFocus);
  }
}
