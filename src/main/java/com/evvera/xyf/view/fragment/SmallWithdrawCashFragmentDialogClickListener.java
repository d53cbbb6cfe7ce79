package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Passes the dialog's button index to access$1600 unchanged. The dialog argument itself is
 * ignored.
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
    SmallWithdrawCashFragment.access$1600(fragment, which);
  }
}
