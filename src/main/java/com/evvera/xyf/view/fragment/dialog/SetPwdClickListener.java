/*
 * Built only through create, it keeps the LoginSubSetPwdFragment it was given and passes it to the
 * static submitPassword on each click. Which view fired the click is not used.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter that routes to submitPassword of the owning fragment.
 */
final class SetPwdClickListener implements View.OnClickListener {
    private final LoginSubSetPwdFragment fragment;

    private SetPwdClickListener(LoginSubSetPwdFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginSubSetPwdFragment fragment) {
        return new SetPwdClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        LoginSubSetPwdFragment.submitPassword(fragment);
    }
}
