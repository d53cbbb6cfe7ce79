/*
 * Closes a PayPasswordDialogFragment on click. create wraps the fragment, and onClick calls its
 * dismiss whatever view was clicked, so the listener can be set on any close control.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class PayPasswordCloseListener implements View.OnClickListener {
    private final PayPasswordDialogFragment fragment;

    private PayPasswordCloseListener(PayPasswordDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PayPasswordDialogFragment fragment) {
        return new PayPasswordCloseListener(fragment);
    }

    @Override public final void onClick(View v) {
        fragment.dismiss();
    }
}
