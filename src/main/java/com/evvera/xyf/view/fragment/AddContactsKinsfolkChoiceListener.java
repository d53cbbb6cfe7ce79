/*
 * Dialog choice listener that records a stats event, then shows the picked kinsfolk kind in
 * kinsfolkPickText.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.presenter.CreditAuthPresenter;

final class AddContactsKinsfolkChoiceListener implements DialogInterface.OnClickListener {
  private final ActiveLimitAddContactsFragment fragment;

  private AddContactsKinsfolkChoiceListener(ActiveLimitAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ActiveLimitAddContactsFragment fragment) {
    return new AddContactsKinsfolkChoiceListener(fragment);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Logged before the text changes; the cast fails with ClassCastException for any other
    // presenter type.
    Stats.eventWithParams("1000027",
      ((CreditAuthPresenter) fragment.getPresenter()).eventParams);
    // which indexes kinsfolkKinds directly: 0 shows kinsfolkKinds[0].
    fragment.binding.kinsfolkPickText.setText(fragment.kinsfolkKinds[which]);
  }
}
