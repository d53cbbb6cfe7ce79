/*
 * Forwards a view click to the static ActiveLimitSetBankCardInfoFragment.goBack, passing the
 * fragment captured by create; the clicked view plays no part.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class ActiveLimitBankCardInfoBackClickListener implements View.OnClickListener {
  /**
   * Captured once at construction and reused for every click.
   */
  private final ActiveLimitSetBankCardInfoFragment fragment;

  private ActiveLimitBankCardInfoBackClickListener(
      final ActiveLimitSetBankCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final ActiveLimitSetBankCardInfoFragment fragment) {
    return new ActiveLimitBankCardInfoBackClickListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public void onClick(View v) {
    ActiveLimitSetBankCardInfoFragment.goBack(fragment);
  }
}
