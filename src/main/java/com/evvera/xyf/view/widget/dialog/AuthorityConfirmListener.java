/*
 * Confirm-button handler for AuthorityDialogFragment: forwards the click to the builder's
 * confirmListener if set and then dismisses. The listener is read from the builder on each click.
 */
package com.evvera.xyf.view.widget.dialog;

import android.view.View;

final class AuthorityConfirmListener implements View.OnClickListener {
    private final AuthorityDialogFragment fragment;

    private AuthorityConfirmListener(AuthorityDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthorityDialogFragment fragment) {
        return new AuthorityConfirmListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (fragment.builder.confirmListener != null) {
            fragment.builder.confirmListener.onClick(v);
        }

        fragment.dismiss();
    }
}
