package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener for ActiveFaceIDCardFragment that calls onFrontImageClick; the clicked view is not
 * passed on.
 */
final class ActiveFaceIDCardFragmentFrontImageClickListener implements View.OnClickListener {
    private final ActiveFaceIDCardFragment fragment;

    private ActiveFaceIDCardFragmentFrontImageClickListener(ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActiveFaceIDCardFragment target) {
        return new ActiveFaceIDCardFragmentFrontImageClickListener(target);
    }

    @Override
    public void onClick(View view) {
        ActiveFaceIDCardFragment.onFrontImageClick(this.fragment);
    }
}
