/*
 * Forwards a view click to the static AuthFaceIDCardFragment.submit with the fragment given to
 * create; the clicked view is unused.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class AuthFaceIDCardSubmitClickListener implements View.OnClickListener {
  private final AuthFaceIDCardFragment fragment;

  private AuthFaceIDCardSubmitClickListener(final AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final AuthFaceIDCardFragment fragment) {
    return new AuthFaceIDCardSubmitClickListener(fragment);
  }

  /**
   * Each click calls submit again; no state is kept here.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    AuthFaceIDCardFragment.submit(fragment);
  }
}
