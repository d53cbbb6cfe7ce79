/*
 * Builds and shows a bottom sheet with an optional title, a close icon and a tappable list of text
 * items. setTitle and setItems store the configuration. show() inflates the layout, binds the
 * items through an ArrayAdapter and wires row clicks to BottomSheetItemClickListener, which calls
 * back through this builder's itemListener and then dismisses. Each show() call creates and
 * displays a new dialog.
 */
package com.evvera.xyf.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvera.xyf.R;

public final class BottomSheetListDialogBuilder {

    private CharSequence[] items;
    private Context context;

    public CharSequence title;
    DialogInterface.OnClickListener itemListener;

    public BottomSheetListDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("Convert2streamapi")
    public final Dialog show() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        // Sets the enter and exit animation style on the window attributes only when the dialog
        // has a window.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            window.windowAnimations = R.style.BottomDialogAnimation;
        }

        // A null parent works here because setContentView below supplies the container.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context)
                .inflate(R.layout.widget_bottom_selector, null);
        TextView titleView = (TextView) view.findViewById(R.id.text_title);
        view.findViewById(R.id.ic_close).setOnClickListener(BottomSheetDismissListener.create(dialog));

        // Without a title, the title view keeps whatever text the layout defines.
        if (title != null) {
            titleView.setText(title);
        }

        ListView list = (ListView) view.findViewById(R.id.list_view);
        list.setDivider(null);

        // A null items array is replaced by an empty one, so the sheet still opens with an empty
        // list. The replacement is stored in the builder and persists for later show() calls.
        if (items == null) {
            items = new CharSequence[0];
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.widget_bottom_selector_item,
                R.id.text_item, items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(BottomSheetItemClickListener.create(this, dialog));
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * 设置Dialog的标题
     *
     * @param title 标题
     */
    @SuppressWarnings("unused")
    public final BottomSheetListDialogBuilder setTitle(@StringRes int title) {
        // getText keeps any styling in the resource, unlike getString.
        this.title = context.getText(title);
        return this;
    }

    /**
     * 设置列表的内容
     *
     * @param items          列表的内容
     * @param itemClickLinster 列表的点击事件
     */
    public final BottomSheetListDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener itemClickLinster) {
        this.items = items;
        this.itemListener = itemClickLinster;
        return this;
    }

}
