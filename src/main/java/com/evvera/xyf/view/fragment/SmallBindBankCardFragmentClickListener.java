package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.core.Stats;

/**
 * Confirm button of the bind-failed dialog. Clearing through setText runs the watchers: the empty
 * card number cancels any pending verification and resets the indicator, and submit becomes
 * disabled. The clicked view is ignored.
 */
final class SmallBindBankCardFragmentClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    Stats.event("1000167");
    fragment.binding.cardNumberEdit.setText("");
    fragment.binding.bankNameEdit.setText("");
  }
}
