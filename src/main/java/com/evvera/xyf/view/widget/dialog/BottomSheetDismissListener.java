/*
 * Click handler that only dismisses the bottom sheet it was created with.
 * BottomSheetListDialogBuilder attaches it to the sheet's close icon.
 */
package com.evvera.xyf.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class BottomSheetDismissListener implements View.OnClickListener {

    private final BottomSheetDialog dialog;

    private BottomSheetDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(BottomSheetDialog dialog) {
        BottomSheetDismissListener listener = new BottomSheetDismissListener(dialog);
        return listener;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
