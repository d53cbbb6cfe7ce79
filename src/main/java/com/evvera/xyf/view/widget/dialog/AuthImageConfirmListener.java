/*
 * Confirm-button handler for the image confirm dialog: calls the builder's confirmListener when
 * present, then dismisses the dialog. The listener is looked up at click time.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AuthImageConfirmListener implements View.OnClickListener {

    private final AuthImageBgDialogFragment dialog;

    private AuthImageConfirmListener(AuthImageBgDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AuthImageBgDialogFragment dialog) {
        return new AuthImageConfirmListener(dialog);
    }

    @Override
    public final void onClick(View v) {
        if (dialog.builder.confirmListener != null) {
            dialog.builder.confirmListener.onClick(v);
        }

        dialog.dismiss();
    }
}
