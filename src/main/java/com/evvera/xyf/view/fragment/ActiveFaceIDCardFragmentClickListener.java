/*
 * A click adapter that binds one ActiveFaceIDCardFragment and is handed out only as a
 * View.OnClickListener.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to ActiveFaceIDCardFragment.retryFetchAuthInfo for the bound fragment,
 * whichever view was clicked.
 */
final class ActiveFaceIDCardFragmentClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so create is the only way to build one, and each call returns a
   * new listener for the given fragment.
   */
  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    ActiveFaceIDCardFragment.retryFetchAuthInfo(fragment);
  }
}
