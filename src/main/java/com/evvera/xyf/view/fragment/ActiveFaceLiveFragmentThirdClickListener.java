package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onTimeHintConfirmed on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceLiveFragmentThirdClickListener implements View.OnClickListener {
  private final ActiveFaceLiveFragment fragment;

  private ActiveFaceLiveFragmentThirdClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceLiveFragment fragment) {
    return new ActiveFaceLiveFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onTimeHintConfirmed();
  }
}
