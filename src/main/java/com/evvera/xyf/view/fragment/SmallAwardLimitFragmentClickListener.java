package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onApplyClicked on the held fragment. It ignores which view was clicked.
 */
final class SmallAwardLimitFragmentClickListener implements View.OnClickListener {
  private final SmallAwardLimitFragment fragment;

  private SmallAwardLimitFragmentClickListener(SmallAwardLimitFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallAwardLimitFragment fragment) {
    return new SmallAwardLimitFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallAwardLimitFragment.onApplyClicked(fragment);
  }
}
