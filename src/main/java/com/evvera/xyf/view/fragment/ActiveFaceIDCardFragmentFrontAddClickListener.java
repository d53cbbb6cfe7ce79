package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onFrontAddClick on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentFrontAddClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentFrontAddClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentFrontAddClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.onFrontAddClick(fragment);
  }
}
