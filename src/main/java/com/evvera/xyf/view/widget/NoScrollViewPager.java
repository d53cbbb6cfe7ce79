/*
 * ViewPager that ignores touch: onTouchEvent and onInterceptTouchEvent both return false, so
 * swipes never page it and touches go on to its children, leaving page changes to code.
 * dispatchTouchEvent records whether a finger is currently down before passing the event on.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean touchDown;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Masking strips the pointer index so the action compares directly with these constants;
        // secondary pointer downs and ups fall through unchanged.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchDown = false;
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
