package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1700 on the held fragment, whatever view fired it.
 */
final class SmallRepayFragmentSecondClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentSecondClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallRepayFragment.access$1700(fragment);
  }
}
