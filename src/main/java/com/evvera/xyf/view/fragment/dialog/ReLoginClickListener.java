/*
 * Each click on its view becomes a call to the static ReLoginDialogFragment.onReLoginClick with
 * the fragment given to create. The private constructor makes create the only entry point.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter that routes to onReLoginClick of the re-login dialog.
 */
final class ReLoginClickListener implements View.OnClickListener {
    private final ReLoginDialogFragment fragment;

    private ReLoginClickListener(ReLoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ReLoginDialogFragment fragment) {
        return new ReLoginClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        ReLoginDialogFragment.onReLoginClick(fragment);
    }
}
