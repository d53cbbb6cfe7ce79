package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener that calls the fragment's handleClick; the clicked view is not passed on.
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
        this.fragment.handleClick();
    }
}
