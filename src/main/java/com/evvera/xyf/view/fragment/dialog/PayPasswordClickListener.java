/*
 * Wraps a PayPasswordDialogFragment so that each click on the view it is set on calls the static
 * onForgetPasswordClick with that fragment. create is the only way to build one, and the clicked
 * view is ignored.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter that triggers onForgetPasswordClick. It holds the fragment strongly.
 */
final class PayPasswordClickListener implements View.OnClickListener {
    private final PayPasswordDialogFragment fragment;

    private PayPasswordClickListener(PayPasswordDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PayPasswordDialogFragment fragment) {
        return new PayPasswordClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        PayPasswordDialogFragment.onForgetPasswordClick(fragment);
    }
}
