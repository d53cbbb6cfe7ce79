package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Submits the entered code through the presenter's submitOperatorCode on any click. The clicked
 * view is ignored.
 */
final class ActiveLimitVerifyCodeSubmitClickListener implements View.OnClickListener {
  private final ActiveLimitVerifyCodeFragment fragment;

  private ActiveLimitVerifyCodeSubmitClickListener(final ActiveLimitVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitVerifyCodeFragment fragment) {
    return new ActiveLimitVerifyCodeSubmitClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    fragment.getPresenter().submitOperatorCode(fragment.binding.editVerifyCode.getText());
  }
}
