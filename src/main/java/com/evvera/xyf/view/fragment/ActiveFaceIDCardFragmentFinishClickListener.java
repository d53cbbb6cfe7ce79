package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to finishActivity on the held fragment. The clicked view is ignored.
 */
final class ActiveFaceIDCardFragmentFinishClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentFinishClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentFinishClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment.finishActivity(fragment);
  }
}
