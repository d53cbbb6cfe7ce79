package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the finished page: the shared presenter closes the withdrawal page. The
 * clicked view is ignored.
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
    fragment.getPresenter().finishPage();
  }
}
