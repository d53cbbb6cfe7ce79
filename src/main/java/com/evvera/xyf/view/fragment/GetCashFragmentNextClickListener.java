/*
 * A click listener holding one GetCashFragment. Each click, from any view, calls the fragment's
 * static next method with that fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashFragmentNextClickListener implements View.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentNextClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentNextClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFragment.next(fragment);
  }
}
