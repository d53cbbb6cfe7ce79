package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener that sends every click to the fragment's handleNextClick, whatever view fired it.
 */
final class ModifyPayPasswordVerifyNextClickListener implements View.OnClickListener {
    private final ModifyPayPasswordVerifyFragment fragment;
    private ModifyPayPasswordVerifyNextClickListener(ModifyPayPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ModifyPayPasswordVerifyFragment target) {
        return new ModifyPayPasswordVerifyNextClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleNextClick();
    }
}
