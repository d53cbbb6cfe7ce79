package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onBackImageClick on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentBackImageClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentBackImageClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentBackImageClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.onBackImageClick(fragment);
  }
}
