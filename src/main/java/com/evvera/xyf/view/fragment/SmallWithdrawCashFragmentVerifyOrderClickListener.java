package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Submit button of the withdrawal form: asks the presenter to verify the order. The clicked view
 * is ignored.
 */
final class SmallWithdrawCashFragmentVerifyOrderClickListener implements View.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentVerifyOrderClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentVerifyOrderClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().verifyOrder();
  }
}
