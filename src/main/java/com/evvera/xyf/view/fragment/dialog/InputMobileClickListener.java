/*
 * Each click on the view it is set on calls the static submitMobile with the fragment given to
 * create. The constructor is private, so create is the only way to build one, and the clicked view
 * plays no part.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

/**
 * Click adapter that routes to submitMobile. It holds the fragment strongly.
 */
final class InputMobileClickListener implements View.OnClickListener {
    private final LoginSubInputMobileFragment fragment;

    private InputMobileClickListener(LoginSubInputMobileFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginSubInputMobileFragment fragment) {
        return new InputMobileClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        LoginSubInputMobileFragment.submitMobile(fragment);
    }
}
