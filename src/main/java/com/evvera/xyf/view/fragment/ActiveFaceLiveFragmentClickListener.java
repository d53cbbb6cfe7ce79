package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onStartClicked on the held fragment, whatever view fired it.
 */
final class ActiveFaceLiveFragmentClickListener implements View.OnClickListener {
  private final ActiveFaceLiveFragment fragment;

  private ActiveFaceLiveFragmentClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceLiveFragment fragment) {
    return new ActiveFaceLiveFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onStartClicked();
  }
}
