package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Repay button of the all-periods card: the presenter selects the whole order's repayment,
 * whatever view fired it.
 */
final class SmallRepayFragmentOrderRepayClickListener implements View.OnClickListener {
  private final SmallRepayFragment fragment;

  private SmallRepayFragmentOrderRepayClickListener(SmallRepayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallRepayFragment fragment) {
    return new SmallRepayFragmentOrderRepayClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().selectOrderRepay();
  }
}
