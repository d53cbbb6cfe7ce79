/*
 * A click adapter made through create for one GetCashFailedFragment. Because the clicked view is
 * ignored and the fragment is its only state, one instance can be attached to several views.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to GetCashFailedFragment.onReturnClicked. The clicked view is not used.
 */
final class GetCashFailedFragmentClickListener implements View.OnClickListener {
  private final GetCashFailedFragment fragment;

  private GetCashFailedFragmentClickListener(GetCashFailedFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFailedFragment fragment) {
    return new GetCashFailedFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFailedFragment.onReturnClicked(fragment);
  }
}
