/*
 * Dialog listener for a SettingFragment: any click, whatever the dialog or the button or item
 * index i, calls handleDialogConfirm, so which button confirms is decided only by where this
 * listener is attached.
 */
package com.evvera.xyf.view.fragment;

import android.content.DialogInterface;

final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    private final SettingFragment fragment;

    private SettingDialogClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(SettingFragment target) {
        return new SettingDialogClickListener(target);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.handleDialogConfirm();
    }
}
