/*
 * Cancel-button handler for AuthorityDialogFragment: runs the builder's cancelListener when one
 * exists and then dismisses, so a missing callback still closes the dialog.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AuthorityCancelListener implements View.OnClickListener {

    private final AuthorityDialogFragment fragment;

    private AuthorityCancelListener(AuthorityDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthorityDialogFragment fragment) {
        return new AuthorityCancelListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (fragment.builder.cancelListener != null) {
            fragment.builder.cancelListener.onClick(v);
        }

        fragment.dismiss();
    }
}
