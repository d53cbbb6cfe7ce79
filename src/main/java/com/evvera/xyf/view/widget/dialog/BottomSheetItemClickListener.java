/*
 * Forwards a list-row click to the builder's item listener, passing the sheet and the row
 * position, then dismisses the sheet so each pick closes it.
 */
package com.evvera.xyf.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.AdapterView;

final class BottomSheetItemClickListener implements AdapterView.OnItemClickListener {

    private final BottomSheetListDialogBuilder builder;
    private final BottomSheetDialog dialog;

    private BottomSheetItemClickListener(BottomSheetListDialogBuilder builder, BottomSheetDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(BottomSheetListDialogBuilder builder, BottomSheetDialog dialog) {
        BottomSheetItemClickListener listener = new BottomSheetItemClickListener(builder, dialog);
        return listener;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Reads the builder and dialog from fields at click time. An itemListener assigned after
        // show() still receives the click.
        BottomSheetListDialogBuilder builder = this.builder;
        BottomSheetDialog dialog = this.dialog;

        // A null listener means a row click just closes the sheet.
        if (builder.itemListener != null) {
            // The position is the ListView row index, which matches the index into the builder's
            // items array because a plain ArrayAdapter wraps that array.
            builder.itemListener.onClick(dialog, position);
        }

        dialog.dismiss();
    }
}
