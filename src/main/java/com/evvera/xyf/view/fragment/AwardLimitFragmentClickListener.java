package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to AwardLimitFragment.submitPersonalInfo for the fragment given at creation. The
 * clicked view is ignored.
 */
final class AwardLimitFragmentClickListener implements View.OnClickListener {
  private final AwardLimitFragment fragment;

  private AwardLimitFragmentClickListener(AwardLimitFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AwardLimitFragment fragment) {
    return new AwardLimitFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    AwardLimitFragment.submitPersonalInfo(fragment);
  }
}
