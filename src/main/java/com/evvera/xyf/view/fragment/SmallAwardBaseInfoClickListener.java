package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Next button: passes the clicked view on to onNextClicked, which submits the form.
 */
final class SmallAwardBaseInfoClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoClickListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoClickListener(target);
    }

    @Override
    public void onClick(View view) {
        SmallAwardBaseInfoFragment.onNextClicked(this.fragment, view);
    }
}
