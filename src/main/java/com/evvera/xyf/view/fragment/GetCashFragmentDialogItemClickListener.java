/*
 * A dialog click listener that passes the which argument unchanged to
 * GetCashFragment.onDialogItemClick for the bound fragment. In list dialogs that value is the
 * chosen item's position. The dialog itself is not used.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class GetCashFragmentDialogItemClickListener implements DialogInterface.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentDialogItemClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentDialogItemClickListener(fragment);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    GetCashFragment.onDialogItemClick(fragment, which);
  }
}
