package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1600 on the held fragment. The clicked view is ignored.
 */
final class SmallBindBankCardFragmentFourthClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentFourthClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentFourthClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallBindBankCardFragment.access$1600(fragment);
  }
}
