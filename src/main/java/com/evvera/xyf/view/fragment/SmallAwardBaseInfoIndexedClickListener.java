package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener bound to a fixed address type, so one instance per row can share
 * showAddressPicker.
 */
final class SmallAwardBaseInfoIndexedClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;
    private final int index;

    private SmallAwardBaseInfoIndexedClickListener(SmallAwardBaseInfoFragment fragment, int index) {
        this.fragment = fragment;
        // Captured at creation; the clicked view plays no part in which index is reported.
        this.index = index;
    }

    public static View.OnClickListener create(SmallAwardBaseInfoFragment target, int i) {
        return new SmallAwardBaseInfoIndexedClickListener(target, i);
    }

    @Override
    public void onClick(View view) {
        SmallAwardBaseInfoFragment.showAddressPicker(this.fragment, this.index);
    }
}
