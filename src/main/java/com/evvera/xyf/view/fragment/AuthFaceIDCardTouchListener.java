/*
 * Touch listener that hands every touch event to the static
 * AuthFaceIDCardFragment.onTouchFeedback, passing only the fragment, not the view or event.
 */
package com.evvera.xyf.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AuthFaceIDCardTouchListener implements View.OnTouchListener {
  private final AuthFaceIDCardFragment fragment;

  private AuthFaceIDCardTouchListener(final AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(final AuthFaceIDCardFragment fragment) {
    return new AuthFaceIDCardTouchListener(fragment);
  }

  /**
   * Its return value tells Android whether the touch was consumed.
   */
  @Override @SuppressWarnings("NullableProblems") public boolean onTouch(View view,
      MotionEvent event) {
    return AuthFaceIDCardFragment.onTouchFeedback(fragment);
  }
}
