package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1900 on the held fragment. The clicked view is ignored.
 */
final class SmallBindBankCardFragmentClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallBindBankCardFragment.access$1900(fragment);
  }
}
