/*
 * Turns a view click into a static call on ActiveFaceIDCardFragment; instances come only from
 * create, since the constructor is private.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveFaceIDCardFragment.recheckCameraPermission on any click. The clicked view is ignored.
 */
final class ActiveFaceIDCardClickListener implements View.OnClickListener {
  /**
   * Passed unchanged to the static call on each click; never checked for null.
   */
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardClickListener(final ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveFaceIDCardFragment.recheckCameraPermission(fragment);
  }
}
