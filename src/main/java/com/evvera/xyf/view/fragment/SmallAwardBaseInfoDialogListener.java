/*
 * Created per SmallAwardBaseInfoFragment through create. Each click calls the static
 * onEducationSelected with that fragment and the index i, so picking the second entry arrives as
 * 1.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Education picker listener that passes the clicked item index straight to onEducationSelected.
 */
final class SmallAwardBaseInfoDialogListener implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoDialogListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoDialogListener(target);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is not forwarded, so onEducationSelected gets only the position.
        SmallAwardBaseInfoFragment.onEducationSelected(this.fragment, i);
    }
}
