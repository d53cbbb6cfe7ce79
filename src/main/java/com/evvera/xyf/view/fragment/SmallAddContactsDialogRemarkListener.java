/*
 * Holds a SmallAddContactsCallback rather than the fragment, and reaches the fragment through the
 * callback's fragment field again on each click.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Dialog item listener that writes the chosen friend relation into textFriendNameHint.
 */
final class SmallAddContactsDialogRemarkListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsCallback callback;

    private SmallAddContactsDialogRemarkListener(SmallAddContactsCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(SmallAddContactsCallback holder) {
        return new SmallAddContactsDialogRemarkListener(holder);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SmallAddContactsCallback smallAddContactsCallback = this.callback;
        // The position i of the picked item indexes friendKinds directly, so picking the third
        // item shows friendKinds[2]; an i outside the array throws ArrayIndexOutOfBoundsException.
        smallAddContactsCallback.fragment.binding.textFriendNameHint.setText(smallAddContactsCallback.fragment.friendKinds[i]);
    }
}
