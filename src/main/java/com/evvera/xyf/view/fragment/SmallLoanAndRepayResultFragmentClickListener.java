package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button of the latest-amount dialog. Confirming leaves this flow: it opens the
 * award-limit page and finishes the current activity. The clicked view is ignored.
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
    fragment.router.openMessage(fragment.getContext());
    fragment.getActivity().finish();
  }
}
