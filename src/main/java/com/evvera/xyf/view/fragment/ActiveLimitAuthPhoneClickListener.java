package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Calls ActiveLimitAuthPhoneFragment.submitServicePassword on the stored fragment on any click. The clicked
 * view is ignored.
 */
final class ActiveLimitAuthPhoneClickListener implements View.OnClickListener {
  private final ActiveLimitAuthPhoneFragment fragment;

  private ActiveLimitAuthPhoneClickListener(final ActiveLimitAuthPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitAuthPhoneFragment fragment) {
    return new ActiveLimitAuthPhoneClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    fragment.submitServicePassword();
  }
}
