package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1800 on the held fragment. The clicked view is ignored.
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
    SmallBindBankCardFragment.access$1800(fragment);
  }
}
