package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener for ActiveFaceIDCardFragment that calls onFrontImageClick; the clicked view is not
 * passed on.
 */
final class ActiveFaceIDCardClickListener2 implements View.OnClickListener {
    private final ActiveFaceIDCardFragment fragment;

    private ActiveFaceIDCardClickListener2(ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActiveFaceIDCardFragment target) {
        return new ActiveFaceIDCardClickListener2(target);
    }

    @Override
    public void onClick(View view) {
        ActiveFaceIDCardFragment.onFrontImageClick(this.fragment);
    }
}
