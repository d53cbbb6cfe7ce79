package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1600 on the held verify-code fragment. The clicked view is
 * ignored.
 */
final class SmallWithdrawCashVerifyCodeFragmentClickListener implements View.OnClickListener {
  private final SmallWithdrawCashVerifyCodeFragment fragment;

  private SmallWithdrawCashVerifyCodeFragmentClickListener(
      SmallWithdrawCashVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashVerifyCodeFragment fragment) {
    return new SmallWithdrawCashVerifyCodeFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawCashVerifyCodeFragment.access$1600(fragment);
  }
}
