package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1500 on the held fragment, whatever view fired it.
 */
final class SmallRepayFragmentFourthClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentFourthClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentFourthClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallRepayFragment.access$1500(fragment);
  }
}
