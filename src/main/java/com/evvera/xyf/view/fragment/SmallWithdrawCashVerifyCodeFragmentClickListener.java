package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Resend button of the verify-code page: asks the presenter for a new code and its countdown.
 * The clicked view is ignored.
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
    fragment.getPresenter().startSmsCountdown();
  }
}
