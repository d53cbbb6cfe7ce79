package com.evvera.xyf.view.widget;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets the user close an activity by dragging its content off screen. attach puts this layout
 * between the window's decor view and the content; a drag released past a third of the size, or
 * flung, slides the content out and finishes the activity, any other drag slides it back.
 */
public final class SwipeBack extends FrameLayout {
    /**
     * Drag mode: a drag may start anywhere on the content.
     */
    private static final int DRAG_CONTENT = 0;
    /**
     * Drag mode: a drag must start at the edge given by the direction.
     */
    private static final int DRAG_EDGE = 1;

    private final Activity activity;
    private final ViewDragHelper dragHelper;
    private View content;
    /**
     * One of the ViewDragHelper edges (EDGE_LEFT 1, EDGE_RIGHT 2, EDGE_TOP 4, EDGE_BOTTOM 8): the
     * edge the content is dragged away from.
     */
    private int direction = ViewDragHelper.EDGE_LEFT;
    private int dragMode = DRAG_EDGE;
    private boolean edgeTouched;
    private boolean finishing;

    private SwipeBack(Activity activity) {
        super(activity);
        this.activity = activity;
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(direction);
    }

    /**
     * Returns the SwipeBack already attached to the activity, or attaches a new one.
     */
    public static SwipeBack attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View child = decor.getChildAt(0);
        if (child instanceof SwipeBack) {
            return (SwipeBack) child;
        }
        SwipeBack swipeBack = new SwipeBack(activity);
        decor.removeView(child);
        swipeBack.addView(child);
        swipeBack.content = child;
        decor.addView(swipeBack, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeBack;
    }

    public void setDirection(int direction) {
        this.direction = direction;
        dragHelper.setEdgeTrackingEnabled(direction);
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    private boolean isHorizontal() {
        return direction == ViewDragHelper.EDGE_LEFT || direction == ViewDragHelper.EDGE_RIGHT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            edgeTouched = false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // a pointer index lost by the helper; the gesture is left to the children
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !finishing && child == content && (dragMode != DRAG_EDGE || edgeTouched);
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            edgeTouched = (edgeFlags & direction) != 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isHorizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isHorizontal() ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (direction == ViewDragHelper.EDGE_LEFT) {
                return Math.min(Math.max(left, 0), getWidth());
            } else if (direction == ViewDragHelper.EDGE_RIGHT) {
                return Math.min(Math.max(left, -getWidth()), 0);
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (direction == ViewDragHelper.EDGE_TOP) {
                return Math.min(Math.max(top, 0), getHeight());
            } else if (direction == ViewDragHelper.EDGE_BOTTOM) {
                return Math.min(Math.max(top, -getHeight()), 0);
            }
            return 0;
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int width = getWidth();
            int height = getHeight();
            int left = 0;
            int top = 0;
            switch (direction) {
                case ViewDragHelper.EDGE_LEFT:
                    left = xvel > dragHelper.getMinVelocity() || child.getLeft() > width / 3 ? width : 0;
                    break;
                case ViewDragHelper.EDGE_RIGHT:
                    left = -xvel > dragHelper.getMinVelocity() || -child.getLeft() > width / 3 ? -width : 0;
                    break;
                case ViewDragHelper.EDGE_TOP:
                    top = yvel > dragHelper.getMinVelocity() || child.getTop() > height / 3 ? height : 0;
                    break;
                case ViewDragHelper.EDGE_BOTTOM:
                    top = -yvel > dragHelper.getMinVelocity() || -child.getTop() > height / 3 ? -height : 0;
                    break;
            }
            finishing = left != 0 || top != 0;
            dragHelper.settleCapturedViewAt(left, top);
            ViewCompat.postInvalidateOnAnimation(SwipeBack.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Once the content has slid out, the activity closes without its exit animation.
            if (state == ViewDragHelper.STATE_IDLE && finishing && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
