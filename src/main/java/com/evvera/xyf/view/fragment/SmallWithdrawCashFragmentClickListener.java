package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1800 on the held fragment. The clicked view is ignored.
 */
final class SmallWithdrawCashFragmentClickListener implements View.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawCashFragment.access$1800(fragment);
  }
}
