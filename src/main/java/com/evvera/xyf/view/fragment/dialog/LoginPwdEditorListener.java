package com.evvera.xyf.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Passes the action id to handleEditorAction. Its result decides whether the editor action is consumed.
 */
final class LoginPwdEditorListener implements TextView.OnEditorActionListener {
    private final LoginSubLoginPwdFragment fragment;

    private LoginPwdEditorListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(LoginSubLoginPwdFragment fragment) {
        return new LoginPwdEditorListener(fragment);
    }

    @Override public final boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        return LoginSubLoginPwdFragment.handleEditorAction(fragment, keyCode);
    }
}
