/*
 * Builds and shows a bottom sheet that lists text items above a cancel area, without a title.
 * show() inflates its own styled layout and binds the items with the same row layout as
 * BottomSheetListDialogBuilder. It hands the cancel area and row clicks to listeners built by
 * DismissClickListener and DialogItemClickListener, passing this builder and the new dialog. Each
 * show() call creates a fresh dialog.
 */
package com.evvera.xyf.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evvera.xyf.R;

public final class BottomSheetStyledListDialogBuilder {
    private Context context;

    private CharSequence[] items;

    DialogInterface.OnClickListener itemListener;

    public BottomSheetStyledListDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("Convert2streamapi")
    public final Dialog show() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        // Applies the bottom-sheet animation style only when the dialog has a window.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            window.windowAnimations = R.style.BottomDialogAnimation;
        }
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.widget_bottom_selector_style, null);
        // The cancel area gets its own handler, created with the dialog it is meant to close.
        view.findViewById(R.id.fl_cancel).setOnClickListener(DismissClickListener.create(dialog));

        ListView list = (ListView) view.findViewById(R.id.list_view);
        list.setDivider(null);

        // A null items array becomes an empty one, so the sheet opens with no rows. The builder
        // keeps that empty array afterwards.
        if (items == null) {
            items = new CharSequence[0];
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.widget_bottom_selector_item, R.id.text_item, items);
        list.setAdapter(adapter);
        // Row clicks go to a handler that holds this builder and the dialog, so itemListener is
        // available to it after show().
        list.setOnItemClickListener(DialogItemClickListener.create(this, dialog));
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }


    /**
     * 设置列表的内容
     *
     * @param items          列表的内容
     * @param itemClickLinster 列表的点击事件
     */
    public final BottomSheetStyledListDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener itemClickLinster) {
        // Stores the items and listener for the next show(). Null items yield an empty list, and a
        // null listener leaves rows without a caller callback.
        this.items = items;
        this.itemListener = itemClickLinster;
        return this;
    }

}
