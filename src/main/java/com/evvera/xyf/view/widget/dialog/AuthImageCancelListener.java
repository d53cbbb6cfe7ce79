/*
 * Cancel-button handler for the image confirm dialog: invokes the builder's cancelListener if set,
 * then dismisses, so the dialog always closes on this click.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AuthImageCancelListener implements View.OnClickListener {

    private final AuthImageBgDialogFragment dialog;

    private AuthImageCancelListener(AuthImageBgDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AuthImageBgDialogFragment dialog) {
        return new AuthImageCancelListener(dialog);
    }

    @Override
    public final void onClick(View v) {
        if (dialog.builder.cancelListener != null) {
            dialog.builder.cancelListener.onClick(v);
        }

        dialog.dismiss();
    }
}
