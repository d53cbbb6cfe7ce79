package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onNextClick on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentFourthClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentFourthClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentFourthClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.onNextClick(fragment);
  }
}
