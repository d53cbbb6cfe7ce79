package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the latest-amount dialog ("查看额度"). Confirming leaves this flow: it opens
 * the home screen, whose card shows the limit, and finishes the current activity. The clicked
 * view is ignored.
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
    fragment.router.openMain(fragment.getContext());
    fragment.getActivity().finish();
  }
}
