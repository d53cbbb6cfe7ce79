/*
 * EditText that clears its text when a touch lands in a strip at its right edge, sized to the
 * clear drawable's width plus a fixed margin. When no clear drawable is set, touches go straight
 * to normal EditText handling.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CleanEditText extends AppCompatEditText {
    private static int clearIconMargin = 50;
    private Drawable clearDrawable;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable == null) {
            return super.onTouchEvent(event);
        } else {
            float x = event.getX();
            Rect bounds = clearDrawable.getBounds();
            // x is relative to the view, so the strip starts at view width less icon width less 50
            // px; e.g. width 600 and a 40 px icon clear on x above 510.
            if (x > getRight() - getLeft() - bounds.width() - clearIconMargin) {
                this.setText("");
                // The event is turned into a cancel and false is returned without calling super,
                // so EditText does not handle this touch.
                event.setAction(MotionEvent.ACTION_CANCEL);
                return false;
            } else {
                return super.onTouchEvent(event);
            }
        }
    }

    protected CleanEditText() {
        super(null);
    }

    public CleanEditText(Context context) {
        super(context);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
