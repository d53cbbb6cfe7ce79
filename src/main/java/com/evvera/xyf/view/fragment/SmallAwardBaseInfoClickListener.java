package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Click listener that passes the clicked view on, so handleClick can tell which view fired it.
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
        this.fragment.handleClick(view);
    }
}
