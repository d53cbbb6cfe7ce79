package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.view.fragment.dialog.LoginDialogFragment;

/**
 * Modify-login-password entry: opens the login dialog under the "modify_password" tag; the
 * clicked view is not passed on.
 */
final class SecureFragmentClickListener implements View.OnClickListener {
    private final SecureFragment fragment;
    private SecureFragmentClickListener(SecureFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SecureFragment target) {
        return new SecureFragmentClickListener(target);
    }

    @Override
    public void onClick(View view) {
        LoginDialogFragment.newModifyPasswordInstance().show(this.fragment.getFragmentManager(), "modify_password");
    }
}
