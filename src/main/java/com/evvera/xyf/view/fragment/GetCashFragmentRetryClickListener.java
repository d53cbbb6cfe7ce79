/*
 * A click listener holding one GetCashFragment. Each click, whatever the view, runs the fragment's
 * static retry method for that fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashFragmentRetryClickListener implements View.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentRetryClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentRetryClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFragment.retry(fragment);
  }
}
