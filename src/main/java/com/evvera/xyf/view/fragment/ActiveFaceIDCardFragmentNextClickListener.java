package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onNextClick on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentNextClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentNextClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentNextClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.onNextClick(fragment);
  }
}
