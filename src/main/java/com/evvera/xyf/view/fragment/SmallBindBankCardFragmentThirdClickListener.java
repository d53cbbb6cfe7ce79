package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1700 on the held fragment. The clicked view is ignored.
 */
final class SmallBindBankCardFragmentThirdClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentThirdClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallBindBankCardFragment.access$1700(fragment);
  }
}
