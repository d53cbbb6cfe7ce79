/*
 * Forwards every click to startLicenseCheck on the held fragment, calling it as an instance
 * method; the clicked view is ignored.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveFaceIDCardFragmentFifthClickListener implements View.OnClickListener {
  /**
   * Strong reference, so the fragment stays reachable for as long as the view keeps this listener.
   */
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentFifthClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentFifthClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.startLicenseCheck();
  }
}
