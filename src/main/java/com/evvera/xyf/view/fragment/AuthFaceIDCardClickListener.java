/*
 * Click adapter bound to one AuthFaceIDCardFragment, built only via create because the constructor
 * is private.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls AuthFaceIDCardFragment.finishForRescan on any click. The clicked view is ignored.
 */
final class AuthFaceIDCardClickListener implements View.OnClickListener {
  /**
   * Passed unchanged to the static call on each click; create does not check it for null.
   */
  private final AuthFaceIDCardFragment fragment;

  private AuthFaceIDCardClickListener(final AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final AuthFaceIDCardFragment fragment) {
    return new AuthFaceIDCardClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    AuthFaceIDCardFragment.finishForRescan(fragment);
  }
}
