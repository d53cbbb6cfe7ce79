package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener that sends every click to the fragment's handleVerifyClick, ignoring which view
 * was clicked.
 */
final class ModifyPayPasswordVerifyClickListener implements View.OnClickListener {
    private final ModifyPayPasswordVerifyFragment fragment;
    private ModifyPayPasswordVerifyClickListener(ModifyPayPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ModifyPayPasswordVerifyFragment target) {
        return new ModifyPayPasswordVerifyClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleVerifyClick();
    }
}
