/*
 * Dialog listener that calls handleDialogClick on its SmallAddContactsFragment for every click;
 * neither the dialog nor the index i is forwarded, so every button it is set on acts the same.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class SmallAddContactsDialogListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsFragment fragment;

    private SmallAddContactsDialogListener(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(SmallAddContactsFragment target) {
        return new SmallAddContactsDialogListener(target);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.handleDialogClick();
    }
}
