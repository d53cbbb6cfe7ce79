package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitVerifyCodeFragment.submitVerifyCode with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitVerifyCodeSecondClickListener implements View.OnClickListener {
  private final ActiveLimitVerifyCodeFragment fragment;

  private ActiveLimitVerifyCodeSecondClickListener(final ActiveLimitVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitVerifyCodeFragment fragment) {
    return new ActiveLimitVerifyCodeSecondClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitVerifyCodeFragment.submitVerifyCode(fragment);
  }
}
