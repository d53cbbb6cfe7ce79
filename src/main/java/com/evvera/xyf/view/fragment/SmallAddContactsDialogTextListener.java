/*
 * Reaches the fragment only through the fragment field of the SmallAddContactsCallback it holds,
 * and reads that field again on every click.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Dialog item listener that writes the chosen kinsfolk relation into textKinsfolkNameHint.
 */
final class SmallAddContactsDialogTextListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsCallback callback;

    private SmallAddContactsDialogTextListener(SmallAddContactsCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(SmallAddContactsCallback holder) {
        return new SmallAddContactsDialogTextListener(holder);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SmallAddContactsCallback smallAddContactsCallback = this.callback;
        // The item position i picks from kinsfolkKinds as is, so choosing the first item shows
        // kinsfolkKinds[0]; a position outside the array ends in ArrayIndexOutOfBoundsException.
        smallAddContactsCallback.fragment.binding.textKinsfolkNameHint.setText(smallAddContactsCallback.fragment.kinsfolkKinds[i]);
    }
}
