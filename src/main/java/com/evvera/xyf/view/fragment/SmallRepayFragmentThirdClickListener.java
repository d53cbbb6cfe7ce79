package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1600 on the held fragment, whatever view fired it.
 */
final class SmallRepayFragmentThirdClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentThirdClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallRepayFragment.access$1600(fragment);
  }
}
