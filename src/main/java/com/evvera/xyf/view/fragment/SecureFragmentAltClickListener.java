package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Second click listener for SecureFragment, routed to handleAltClick rather than handleClick.
 */
final class SecureFragmentAltClickListener implements View.OnClickListener {
    private final SecureFragment fragment;
    private SecureFragmentAltClickListener(SecureFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SecureFragment target) {
        return new SecureFragmentAltClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleAltClick();
    }
}
