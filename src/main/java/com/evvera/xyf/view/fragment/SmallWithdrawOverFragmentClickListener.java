package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1500 on the held fragment. The clicked view is ignored.
 */
final class SmallWithdrawOverFragmentClickListener implements View.OnClickListener {
  private final SmallWithdrawOverFragment fragment;

  private SmallWithdrawOverFragmentClickListener(SmallWithdrawOverFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallWithdrawOverFragment fragment) {
    return new SmallWithdrawOverFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallWithdrawOverFragment.access$1500(fragment);
  }
}
