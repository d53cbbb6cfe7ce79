package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Detail link of the current-period card: the presenter opens the repay schedule, whatever view
 * fired it.
 */
final class SmallRepayFragmentCurrentDetailClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentCurrentDetailClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentCurrentDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().openRepaySchedule();
  }
}
