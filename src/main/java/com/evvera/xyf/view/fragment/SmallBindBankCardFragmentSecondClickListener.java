package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Verification code button: the fragment requests a code and starts the countdown. The clicked
 * view is ignored.
 */
final class SmallBindBankCardFragmentSecondClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentSecondClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.requestVerifyCode();
  }
}
