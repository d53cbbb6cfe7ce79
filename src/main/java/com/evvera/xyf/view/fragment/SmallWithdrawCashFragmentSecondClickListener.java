package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1700 on the held fragment. The clicked view is ignored.
 */
final class SmallWithdrawCashFragmentSecondClickListener implements View.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentSecondClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawCashFragment.access$1700(fragment);
  }
}
