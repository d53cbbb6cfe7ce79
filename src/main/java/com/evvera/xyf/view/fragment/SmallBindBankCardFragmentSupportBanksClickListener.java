package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.core.Stats;

/**
 * Support-banks link: records the event and shows the supported banks. The clicked view is
 * ignored.
 */
final class SmallBindBankCardFragmentSupportBanksClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentSupportBanksClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentSupportBanksClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    Stats.event("1000214");
    fragment.showSupportBanks();
  }
}
