/*
 * Forwards every click to startLiveness on the held fragment, calling it directly as an instance
 * method; whatever view fired the click is ignored.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveFaceLiveFragmentSecondClickListener implements View.OnClickListener {
  /**
   * Strong reference: the fragment stays reachable while this listener is attached to a view.
   */
  private final ActiveFaceLiveFragment fragment;

  private ActiveFaceLiveFragmentSecondClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceLiveFragment fragment) {
    return new ActiveFaceLiveFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.startLiveness();
  }
}
