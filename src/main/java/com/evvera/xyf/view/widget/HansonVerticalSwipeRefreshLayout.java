/*
 * Keeps the pull-to-refresh gesture for vertical drags while handing horizontal drags to child
 * views. The down event records the starting x, and each later move compares its horizontal travel
 * with the system touch slop before deciding whether to intercept.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import android.support.v4.widget.SwipeRefreshLayout;

public class HansonVerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    public float downX;

    public int touchSlop;

    public HansonVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is read once from the view configuration, so it is already in pixels scaled for
        // the device density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Let horizontal drags pass to the children
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
