/*
 * Adds a timed scroll and slower flings to a horizontal scroll view. smoothScrollTo starts its own
 * Scroller from the current position. computeScroll then moves the view to each interpolated
 * offset and requests another frame until the Scroller finishes.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class SlowHorizontalScrollView extends HorizontalScrollView {
    public Scroller scroller;
    public SlowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Takes an explicit duration in milliseconds. Going from x 100 to destX 400 scrolls 300 pixels
     * over that time.
     */
    public void smoothScrollTo(final int destX, final int destY, int duration) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        int scrollY = getScrollY();
        int delta1 = destY - scrollY;
        scroller.startScroll(getScrollX(), getScrollY(), delta, delta1, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    // Slows flings down to a quarter of their velocity
    @Override
    public void fling(int velocityX) {
        super.fling(velocityX / 4);
    }
}
