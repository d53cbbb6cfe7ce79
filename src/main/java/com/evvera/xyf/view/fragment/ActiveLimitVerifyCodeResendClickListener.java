package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Resends the code on any click: the presenter uploads the service password it holds again and
 * restarts the countdown. The clicked view is ignored.
 */
final class ActiveLimitVerifyCodeResendClickListener implements View.OnClickListener {
  private final ActiveLimitVerifyCodeFragment fragment;

  private ActiveLimitVerifyCodeResendClickListener(final ActiveLimitVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitVerifyCodeFragment fragment) {
    return new ActiveLimitVerifyCodeResendClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    fragment.getPresenter().startCountDown(fragment.getPresenter().verificationCode);
  }
}
