package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

/**
 * Dialog listener that calls handleDialogConfirm, ignoring which button or item index was clicked.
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
        this.fragment.handleDialogConfirm();
    }
}
