package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Dialog click handler. The which value (a button constant, or an item position for list dialogs)
 * goes unchanged to GetCashFragment.onItemSelected.
 */
public final class GetCashFragmentDialogClickListener implements DialogInterface.OnClickListener {
  private final GetCashFragment fragment;

  private GetCashFragmentDialogClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(GetCashFragment fragment) {
    return new GetCashFragmentDialogClickListener(fragment);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.onItemSelected(which);
  }
}
