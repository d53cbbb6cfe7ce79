/*
 * Lets a dialog button call the static ActiveLimitFragment.handleCancel with the fragment given to
 * create.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class ActiveLimitCancelClickListener implements DialogInterface.OnClickListener {
  private final ActiveLimitFragment fragment;

  private ActiveLimitCancelClickListener(final ActiveLimitFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(final ActiveLimitFragment fragment) {
    return new ActiveLimitCancelClickListener(fragment);
  }

  /**
   * Neither dialog nor which is read, so every button using this listener acts alike.
   */
  @Override @SuppressWarnings("NullableProblems") public void onClick(DialogInterface dialog,
      int which) {
    ActiveLimitFragment.handleCancel(fragment);
  }
}
