/*
 * The listener holds no state, so one shared instance from getInstance serves every dialog. When a
 * dialog is shown, it is handed to the static RepayBottomDialogFragment.handleDialog.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.content.DialogInterface;

final class RepayBottomShowListener implements DialogInterface.OnShowListener {
    private static final RepayBottomShowListener INSTANCE = new RepayBottomShowListener();

    private RepayBottomShowListener() {
    }

    public static DialogInterface.OnShowListener getInstance() {
        return INSTANCE;
    }

    @Override public final void onShow(DialogInterface dialog) {
        RepayBottomDialogFragment.handleDialog(dialog);
    }
}
