package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1800 on the held fragment, whatever view fired it.
 */
final class SmallRepayFragmentClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallRepayFragment.access$1800(fragment);
  }
}
