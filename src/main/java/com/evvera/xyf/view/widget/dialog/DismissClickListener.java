/*
 * Click handler that only dismisses the bottom-sheet dialog it was created with; the clicked view
 * is ignored, so one instance can serve any number of buttons.
 */
package com.evvera.xyf.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    private final BottomSheetDialog dialog;

    private DismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(BottomSheetDialog dialog) {
        return new DismissClickListener(dialog);
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }
}
