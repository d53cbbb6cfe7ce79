/*
 * Forwards a view click to the static ActiveLimitSetBankCardInfoFragment.submitBankCardInfo with
 * the fragment passed to create; the view argument is unused.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitBankCardInfoSubmitClickListener implements View.OnClickListener {
  private final ActiveLimitSetBankCardInfoFragment fragment;

  private ActiveLimitBankCardInfoSubmitClickListener(
      final ActiveLimitSetBankCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetBankCardInfoFragment fragment) {
    return new ActiveLimitBankCardInfoSubmitClickListener(fragment);
  }

  /**
   * Each click calls submitBankCardInfo again; this class keeps no state about earlier clicks.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetBankCardInfoFragment.submitBankCardInfo(fragment);
  }
}
