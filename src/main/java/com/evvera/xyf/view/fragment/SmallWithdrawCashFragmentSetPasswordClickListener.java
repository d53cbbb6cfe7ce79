package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the set-password dialog: opens the pay password screen. The clicked view is
 * ignored.
 */
final class SmallWithdrawCashFragmentSetPasswordClickListener implements View.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentSetPasswordClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentSetPasswordClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.showSetPasswordDialog(false);
  }
}
