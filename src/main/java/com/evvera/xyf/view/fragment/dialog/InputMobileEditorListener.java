/*
 * Links a text field's editor actions to LoginSubInputMobileFragment. create is the only way to
 * build one and wraps the fragment, and onEditorAction hands that fragment and the action id to
 * the static handleEditorAction.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards the editor action id to handleEditorAction. Returning true marks the action as consumed.
 */
final class InputMobileEditorListener implements TextView.OnEditorActionListener {
    private final LoginSubInputMobileFragment fragment;

    private InputMobileEditorListener(LoginSubInputMobileFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(LoginSubInputMobileFragment fragment) {
        return new InputMobileEditorListener(fragment);
    }

    /**
     * The TextView and the KeyEvent are dropped, so only the action id decides the outcome.
     */
    @Override public final boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        return LoginSubInputMobileFragment.handleEditorAction(fragment, keyCode);
    }
}
