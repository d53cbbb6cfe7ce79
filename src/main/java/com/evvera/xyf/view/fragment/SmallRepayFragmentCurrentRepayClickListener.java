package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Repay button of the current-period card: the presenter selects the current period's repayment,
 * whatever view fired it.
 */
final class SmallRepayFragmentCurrentRepayClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentCurrentRepayClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentCurrentRepayClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().selectCurrentRepay();
  }
}
