/*
 * Stores the SmallAwardBaseInfoFragment given to create. On a click it passes that fragment to the
 * static confirmExit, which takes the fragment as an argument rather than being called on it.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Exit dialog listener that calls confirmExit, ignoring which button or item index was clicked.
 */
final class SmallAwardBaseInfoDialogConfirmListener implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoDialogConfirmListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoDialogConfirmListener(target);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and index are dropped here.
        SmallAwardBaseInfoFragment.confirmExit(this.fragment);
    }
}
