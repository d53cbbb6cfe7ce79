/*
 * Forwards a view click to the static ActiveLimitSetBankCardInfoFragment.goToNextStep with the
 * fragment given to create, ignoring which view was clicked.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitBankCardInfoNextClickListener implements View.OnClickListener {
  private final ActiveLimitSetBankCardInfoFragment fragment;

  private ActiveLimitBankCardInfoNextClickListener(
      final ActiveLimitSetBankCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetBankCardInfoFragment fragment) {
    return new ActiveLimitBankCardInfoNextClickListener(fragment);
  }

  /**
   * Every click makes the same call, so repeated taps invoke goToNextStep repeatedly.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetBankCardInfoFragment.goToNextStep(fragment);
  }
}
