/*
 * A click listener holding one GetCashFragment. Whichever view is clicked, it calls the fragment's
 * static back method with that fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashFragmentBackClickListener implements View.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentBackClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentBackClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFragment.back(fragment);
  }
}
