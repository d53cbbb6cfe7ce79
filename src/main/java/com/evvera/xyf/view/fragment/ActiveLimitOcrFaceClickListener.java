package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Starts the presenter's face authorisation for the stored fragment on any click. The clicked
 * view is ignored.
 */
final class ActiveLimitOcrFaceClickListener implements View.OnClickListener {
  private final ActiveLimitOcrFaceFragment fragment;

  private ActiveLimitOcrFaceClickListener(final ActiveLimitOcrFaceFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitOcrFaceFragment fragment) {
    return new ActiveLimitOcrFaceClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    fragment.getPresenter().startFaceAuth();
  }
}
