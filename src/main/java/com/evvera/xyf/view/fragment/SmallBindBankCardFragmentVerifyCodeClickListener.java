package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Verification code button: the fragment requests a code and starts the countdown. The clicked
 * view is ignored.
 */
final class SmallBindBankCardFragmentVerifyCodeClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentVerifyCodeClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentVerifyCodeClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.requestVerifyCode();
  }
}
