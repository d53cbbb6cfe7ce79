package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter that triggers submitLogin. It holds the fragment for as long as the view keeps the
 * listener.
 */
final class LoginPwdClickListener implements View.OnClickListener {
    private final LoginSubLoginPwdFragment fragment;

    private LoginPwdClickListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginSubLoginPwdFragment fragment) {
        return new LoginPwdClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        LoginSubLoginPwdFragment.submitLogin(fragment);
    }
}
