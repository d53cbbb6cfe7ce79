/*
 * Bridges a password field's editor actions to the static
 * LoginSubSetPwdFragment.onPasswordEditorAction, with create as the only way to build one.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards editor actions to onPasswordEditorAction. A true result consumes the action.
 */
final class SetPwdEditorListener implements TextView.OnEditorActionListener {
    private final LoginSubSetPwdFragment fragment;

    private SetPwdEditorListener(LoginSubSetPwdFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(LoginSubSetPwdFragment fragment) {
        return new SetPwdEditorListener(fragment);
    }

    @Override public final boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        // Only the action id reaches the fragment; the TextView and the KeyEvent are discarded.
        return LoginSubSetPwdFragment.onPasswordEditorAction(fragment, keyCode);
    }
}
