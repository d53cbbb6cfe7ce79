/*
 * A click listener that keeps one GetCashVerifyMobileFragment and, whichever view is clicked,
 * calls the fragment's static back method with it. create is the only way to build one.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashVerifyMobileFragmentBackClickListener implements View.OnClickListener {
  private final GetCashVerifyMobileFragment fragment;

  private GetCashVerifyMobileFragmentBackClickListener(GetCashVerifyMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashVerifyMobileFragment fragment) {
    return new GetCashVerifyMobileFragmentBackClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashVerifyMobileFragment.back(fragment);
  }
}
