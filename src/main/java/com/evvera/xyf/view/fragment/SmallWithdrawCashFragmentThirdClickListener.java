package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1500 on the held fragment. The clicked view is ignored.
 */
final class SmallWithdrawCashFragmentThirdClickListener implements View.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentThirdClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawCashFragment.access$1500(fragment);
  }
}
