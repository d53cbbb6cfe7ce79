/*
 * A click listener holding one GetCashFragment. Every click, whatever the view, runs the
 * fragment's static cancel method for that fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashFragmentCancelClickListener implements View.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentCancelClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentCancelClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFragment.cancel(fragment);
  }
}
