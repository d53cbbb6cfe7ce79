package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1500 on the held verify-code fragment. The clicked view is
 * ignored.
 */
final class SmallWithdrawCashVerifyCodeFragmentSecondClickListener implements View.OnClickListener {
  private final SmallWithdrawCashVerifyCodeFragment fragment;

  private SmallWithdrawCashVerifyCodeFragmentSecondClickListener(
      SmallWithdrawCashVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashVerifyCodeFragment fragment) {
    return new SmallWithdrawCashVerifyCodeFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawCashVerifyCodeFragment.access$1500(fragment);
  }
}
