/*
 * Each click hands the stored fragment to the static showEducationPicker. The listener keeps no
 * other state, so one instance can sit on several views and each of them triggers the same call.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Education row listener for SmallAwardBaseInfoFragment, routed to showEducationPicker without the
 * view.
 */
final class SmallAwardBaseInfoEducationClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoEducationClickListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoEducationClickListener(target);
    }

    @Override
    public void onClick(View view) {
        SmallAwardBaseInfoFragment.showEducationPicker(this.fragment);
    }
}
