package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the verify-code page. The input is made unfocusable before the code is
 * submitted, so it cannot be edited during the request. The clicked view is ignored.
 */
final class SmallWithdrawCashVerifyCodeFragmentVerifyIdentityClickListener implements View.OnClickListener {
  private final SmallWithdrawCashVerifyCodeFragment fragment;

  private SmallWithdrawCashVerifyCodeFragmentVerifyIdentityClickListener(
      SmallWithdrawCashVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawCashVerifyCodeFragment fragment) {
    return new SmallWithdrawCashVerifyCodeFragmentVerifyIdentityClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.binding.editVerifyCode.setFocusable(false);
    fragment.getPresenter().verifyIdentity(fragment.binding.editVerifyCode.getText());
  }
}
