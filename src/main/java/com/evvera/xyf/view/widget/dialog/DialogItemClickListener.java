/*
 * Routes a tap on a row of a bottom-sheet list dialog to the builder's item listener, passing the
 * dialog and the row position, and then closes the dialog.
 */
package com.evvera.xyf.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    private final BottomSheetStyledListDialogBuilder holder;
    private final BottomSheetDialog dialog;

    private DialogItemClickListener(BottomSheetStyledListDialogBuilder holder, BottomSheetDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(BottomSheetStyledListDialogBuilder holder, BottomSheetDialog dialog) {
        return new DialogItemClickListener(holder, dialog);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The listener is read when the tap happens; with none set, the tap only dismisses the
        // dialog.
        if (holder.itemListener != null) {
            holder.itemListener.onClick(dialog, position);
        }
        dialog.dismiss();
    }
}
