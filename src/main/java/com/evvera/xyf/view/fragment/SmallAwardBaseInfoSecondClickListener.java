package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Education row listener for SmallAwardBaseInfoFragment, routed to showEducationPicker without the
 * view.
 */
final class SmallAwardBaseInfoSecondClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoSecondClickListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoSecondClickListener(target);
    }

    @Override
    public void onClick(View view) {
        SmallAwardBaseInfoFragment.showEducationPicker(this.fragment);
    }
}
