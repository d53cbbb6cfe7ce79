package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Passes the chosen contract's index to the presenter, which signs that contract. The dialog
 * argument itself is ignored.
 */
final class SmallWithdrawCashFragmentDialogClickListener implements DialogInterface.OnClickListener {
  private final SmallWithdrawCashFragment fragment;

  private SmallWithdrawCashFragmentDialogClickListener(SmallWithdrawCashFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(SmallWithdrawCashFragment fragment) {
    return new SmallWithdrawCashFragmentDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.getPresenter().signContract(which);
  }
}
