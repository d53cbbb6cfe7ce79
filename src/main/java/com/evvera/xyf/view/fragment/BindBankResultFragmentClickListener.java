package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Asks the host screen to go on to the next page (jumpToNext) for the bound fragment. The
 * clicked view is not used.
 */
final class BindBankResultFragmentClickListener implements View.OnClickListener {
  private final BindBankResultFragment fragment;

  private BindBankResultFragmentClickListener(BindBankResultFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BindBankResultFragment fragment) {
    return new BindBankResultFragmentClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    fragment.getPresenter().view.jumpToNext();
  }
}
