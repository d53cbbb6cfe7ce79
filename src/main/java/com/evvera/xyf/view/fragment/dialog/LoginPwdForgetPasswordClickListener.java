/*
 * Clicks are sent to the static LoginSubLoginPwdFragment.onForgetPasswordClick together with the
 * fragment passed to create. The private constructor makes create the only way to build one, and
 * the clicked view is not used.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter for the alternative action, which calls onForgetPasswordClick.
 */
final class LoginPwdForgetPasswordClickListener implements View.OnClickListener {
    private final LoginSubLoginPwdFragment fragment;

    private LoginPwdForgetPasswordClickListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginSubLoginPwdFragment fragment) {
        return new LoginPwdForgetPasswordClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        LoginSubLoginPwdFragment.onForgetPasswordClick(fragment);
    }
}
