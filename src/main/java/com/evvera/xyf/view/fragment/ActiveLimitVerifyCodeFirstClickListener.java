package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitVerifyCodeFragment.requestVerifyCode with the stored fragment on any click. The
 * clicked view is ignored.
 */
final class ActiveLimitVerifyCodeFirstClickListener implements View.OnClickListener {
  private final ActiveLimitVerifyCodeFragment fragment;

  private ActiveLimitVerifyCodeFirstClickListener(final ActiveLimitVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitVerifyCodeFragment fragment) {
    return new ActiveLimitVerifyCodeFirstClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitVerifyCodeFragment.requestVerifyCode(fragment);
  }
}
