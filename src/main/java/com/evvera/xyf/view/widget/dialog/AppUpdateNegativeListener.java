/*
 * Click handler for the update dialog: runs the builder's negativeListener if one is set, then
 * always dismisses the dialog. The listener is read at click time, so a later assignment to the
 * builder field still applies.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AppUpdateNegativeListener implements View.OnClickListener {

    private final AppUpdateDialogFragment fragment;

    private AppUpdateNegativeListener(AppUpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AppUpdateDialogFragment fragment) {
        return new AppUpdateNegativeListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (fragment.builder.negativeListener != null) {
            fragment.builder.negativeListener.onClick(v);
        }

        fragment.dismiss();
    }
}
