package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Detail link of the all-periods card: the presenter opens the repay schedule, whatever view fired
 * it.
 */
final class SmallRepayFragmentClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().openRepaySchedule();
  }
}
