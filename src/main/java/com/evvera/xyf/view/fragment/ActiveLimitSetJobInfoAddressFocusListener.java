/*
 * Reports focus changes to the static ActiveLimitSetJobInfoFragment.onAddressFocusChanged, passing
 * the gained or lost flag along with the stored fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitSetJobInfoAddressFocusListener implements View.OnFocusChangeListener {
  private final ActiveLimitSetJobInfoFragment fragment;

  private ActiveLimitSetJobInfoAddressFocusListener(final ActiveLimitSetJobInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnFocusChangeListener create(final ActiveLimitSetJobInfoFragment fragment) {
    return new ActiveLimitSetJobInfoAddressFocusListener(fragment);
  }

  /**
   * Called on both gain and loss; the view argument is ignored.
   */
  @Override @SuppressWarnings("NullableProblems") public void onFocusChange(View view,
      boolean hasFocus) {
    ActiveLimitSetJobInfoFragment.onAddressFocusChanged(fragment, hasFocus);
  }
}
