package com.evvera.xyf.view.fragment.dialog;

import android.support.v4.app.FragmentManager;

/**
 * Calls refreshCurrentSubFragment on every back stack change, keeping the login dialog in step with the
 * current child fragment.
 */
final class LoginBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final LoginDialogFragment fragment;

    private LoginBackStackListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentManager.OnBackStackChangedListener create(LoginDialogFragment fragment) {
        return new LoginBackStackListener(fragment);
    }

    @Override public final void onBackStackChanged() {
        LoginDialogFragment.refreshCurrentSubFragment(fragment);
    }
}
