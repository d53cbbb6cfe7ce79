package com.evvera.xyf.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands the motion event to onScrollTouch and ignores which view was touched.
 */
final class SmallAwardBaseInfoTouchListener implements View.OnTouchListener {
    private final SmallAwardBaseInfoFragment fragment;

    private SmallAwardBaseInfoTouchListener(SmallAwardBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(SmallAwardBaseInfoFragment target) {
        return new SmallAwardBaseInfoTouchListener(target);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the view's own touch handling does not run.
        return SmallAwardBaseInfoFragment.onScrollTouch(this.fragment, motionEvent);
    }
}
