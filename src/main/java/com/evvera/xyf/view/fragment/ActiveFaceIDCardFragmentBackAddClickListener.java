package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to onBackAddClick on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentBackAddClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentBackAddClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentBackAddClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.onBackAddClick(fragment);
  }
}
