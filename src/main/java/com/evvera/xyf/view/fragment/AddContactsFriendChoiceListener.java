/*
 * Dialog choice listener that logs a stats event, then writes the chosen friend kind into the
 * fragment's friendDeleteText view.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.presenter.CreditAuthPresenter;

final class AddContactsFriendChoiceListener implements DialogInterface.OnClickListener {
  private final ActiveLimitAddContactsFragment fragment;

  private AddContactsFriendChoiceListener(ActiveLimitAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ActiveLimitAddContactsFragment fragment) {
    return new AddContactsFriendChoiceListener(fragment);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The cast to CreditAuthPresenter reaches eventParams and throws ClassCastException for any
    // other presenter type.
    Stats.eventWithParams("1000030",
      ((CreditAuthPresenter) fragment.getPresenter()).eventParams);
    // which indexes friendKinds directly, so 2 shows friendKinds[2].
    fragment.binding.friendDeleteText.setText(fragment.friendKinds[which]);
  }
}
