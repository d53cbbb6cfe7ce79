package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onTimeHintConfirmed on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceLiveFragmentTimeHintConfirmClickListener implements View.OnClickListener {
  private final ActiveFaceLiveFragment fragment;

  private ActiveFaceLiveFragmentTimeHintConfirmClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceLiveFragment fragment) {
    return new ActiveFaceLiveFragmentTimeHintConfirmClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onTimeHintConfirmed();
  }
}
