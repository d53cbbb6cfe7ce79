package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the bind-card dialog: opens the bind-card screen. The clicked view is ignored.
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
    fragment.showBindBankDialog(false);
  }
}
