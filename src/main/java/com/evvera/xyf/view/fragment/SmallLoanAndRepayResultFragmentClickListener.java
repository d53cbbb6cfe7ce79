package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to access$1500 on the held result fragment. The clicked view is ignored.
 */
final class SmallLoanAndRepayResultFragmentClickListener implements View.OnClickListener {
  private final SmallLoanAndRepayResultFragment fragment;

  private SmallLoanAndRepayResultFragmentClickListener(
      SmallLoanAndRepayResultFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallLoanAndRepayResultFragment fragment) {
    return new SmallLoanAndRepayResultFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SmallLoanAndRepayResultFragment.access$1500(fragment);
  }
}
