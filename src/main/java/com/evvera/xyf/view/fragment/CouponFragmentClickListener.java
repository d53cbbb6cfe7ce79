/*
 * The private constructor and static create let the fragment pass this listener around as a plain
 * View.OnClickListener, each instance holding the fragment it was made for.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to CouponFragment.onContentClicked. The clicked view is ignored.
 */
final class CouponFragmentClickListener implements View.OnClickListener {
  private final CouponFragment fragment;

  private CouponFragmentClickListener(CouponFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CouponFragment fragment) {
    return new CouponFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    CouponFragment.onContentClicked(fragment);
  }
}
