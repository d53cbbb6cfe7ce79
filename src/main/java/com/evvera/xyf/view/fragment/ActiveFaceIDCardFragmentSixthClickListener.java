package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to finishActivity on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentSixthClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentSixthClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentSixthClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.finishActivity(fragment);
  }
}
