/*
 * A click listener holding one GetCashFragment. Each click, from any view, calls the fragment's
 * static submit method with that fragment.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class GetCashFragmentSubmitClickListener implements View.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentSubmitClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentSubmitClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    GetCashFragment.submit(fragment);
  }
}
