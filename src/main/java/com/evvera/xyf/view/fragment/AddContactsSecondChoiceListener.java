package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.presenter.CreditAuthPresenter;

/**
 * Handles the friend relation choice. It logs a stats event first, then shows the chosen entry.
 */
final class AddContactsSecondChoiceListener implements DialogInterface.OnClickListener {
  private final ActiveLimitAddContactsFragment.ContactsHandler handler;

  private AddContactsSecondChoiceListener(
      ActiveLimitAddContactsFragment.ContactsHandler handler) {
    this.handler = handler;
  }

  public static DialogInterface.OnClickListener create(
      ActiveLimitAddContactsFragment.ContactsHandler handler) {
    return new AddContactsSecondChoiceListener(handler);
  }

  /**
   * The presenter must be a CreditAuthPresenter or the cast throws. which must index friendKinds
   * or the lookup throws.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    Stats.eventWithParams("1000030",
      ((CreditAuthPresenter) handler.fragment.getPresenter()).eventParams);
    handler.fragment.binding.friendRelationText.setText(handler.fragment.friendKinds[which]);
  }
}
