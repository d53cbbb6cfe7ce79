/*
 * Click handler for the update dialog: calls the builder's positiveListener when present and then
 * dismisses. The dialog closes whether or not a callback was supplied.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AppUpdatePositiveListener implements View.OnClickListener {

    private final AppUpdateDialogFragment fragment;

    private AppUpdatePositiveListener(AppUpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AppUpdateDialogFragment fragment) {
        return new AppUpdatePositiveListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (fragment.builder.positiveListener != null) {
            fragment.builder.positiveListener.onClick(v);
        }

        fragment.dismiss();
    }
}
