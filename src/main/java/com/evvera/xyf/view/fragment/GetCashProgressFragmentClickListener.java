/*
 * A click listener built through create for one GetCashProgressFragment. Every click, whatever the
 * view, calls the fragment's static retry method with it.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashProgressFragmentClickListener implements View.OnClickListener {
  private final GetCashProgressFragment fragment;

  private GetCashProgressFragmentClickListener(GetCashProgressFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashProgressFragment fragment) {
    return new GetCashProgressFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashProgressFragment.retry(fragment);
  }
}
