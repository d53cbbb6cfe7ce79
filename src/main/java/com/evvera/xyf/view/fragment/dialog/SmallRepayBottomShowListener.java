/*
 * The listener is stateless, so the one instance from getInstance is shared by every dialog. On
 * show, the dialog is passed to the static SmallRepayBottomDialogFragment.handleDialog.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.content.DialogInterface;

final class SmallRepayBottomShowListener implements DialogInterface.OnShowListener {
    private static final SmallRepayBottomShowListener INSTANCE = new SmallRepayBottomShowListener();

    private SmallRepayBottomShowListener() {
    }

    public static DialogInterface.OnShowListener getInstance() {
        return INSTANCE;
    }

    @Override public final void onShow(DialogInterface dialog) {
        SmallRepayBottomDialogFragment.handleDialog(dialog);
    }
}
