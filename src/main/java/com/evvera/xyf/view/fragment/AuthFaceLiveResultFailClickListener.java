/*
 * Forwards a view click to the static AuthFaceLiveResultFailFragment.retryFaceLive with the
 * fragment given to create, ignoring the view.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class AuthFaceLiveResultFailClickListener implements View.OnClickListener {
  private final AuthFaceLiveResultFailFragment fragment;

  private AuthFaceLiveResultFailClickListener(final AuthFaceLiveResultFailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final AuthFaceLiveResultFailFragment fragment) {
    return new AuthFaceLiveResultFailClickListener(fragment);
  }

  /**
   * Every click repeats the same call; no state is kept.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    AuthFaceLiveResultFailFragment.retryFaceLive(fragment);
  }
}
