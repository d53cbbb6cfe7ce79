package com.evvera.xyf.view.fragment;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.dialog.BottomSheetListDialogBuilder;
import com.evvera.xyf.viewmodel.DialogViewModel;

/**
 * Click handler of the contacts form: the first and fourth clicks pick the kinsfolk and the friend
 * from the phone book, the second and third choose their relations.
 */
final class SmallAddContactsCallback implements DialogViewModel.DialogCallback {
    final SmallAddContactsFragment fragment;

    SmallAddContactsCallback(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstClick() {
        fragment.requestContact(1);
    }

    @Override
    public void onSecondClick() {
        new BottomSheetListDialogBuilder(fragment.getContext())
                .setTitle(R.string.award_limit_select_relation_title)
                .setItems(fragment.kinsfolkKinds, SmallAddContactsDialogTextListener.create(this))
                .show();
    }

    @Override
    public void onThirdClick() {
        new BottomSheetListDialogBuilder(fragment.getContext())
                .setTitle(R.string.award_limit_select_relation_title)
                .setItems(fragment.friendKinds, SmallAddContactsDialogRemarkListener.create(this))
                .show();
    }

    @Override
    public void onFourthClick() {
        fragment.requestContact(2);
    }
}
