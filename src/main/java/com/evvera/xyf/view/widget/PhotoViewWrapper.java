/*
 * Wraps a PhotoView child so that a single-finger vertical drag on an unzoomed photo moves the
 * photo up or down and can dismiss it. onInterceptTouchEvent records the down point. It takes over
 * the gesture once the finger has moved past the touch slop vertically while the photo is at its
 * minimum scale. onTouchEvent then shifts the photo by a damped share of each move. On release, a
 * second finger seen during the drag puts the photo back at the top; otherwise the listener's
 * onSwipeOut is called.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewWrapper extends FrameLayout {

    /**
     * Receives onSwipeOut on release; while null, release does nothing and the photo keeps its
     * offset.
     */
    private SwipeListener listener;
    private PhotoView photoView;
    /**
     * Set when a second pointer goes down during the drag, which makes release reset the photo
     * instead of calling onSwipeOut.
     */
    private boolean swiping;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float touchSlop;
    /**
     * Square of 200 dp in pixels, compared with the squared vertical drag so no square root is
     * needed; at density 2 it is 400 squared, 160000.
     */
    private float swipeDistanceSquared;
    private float pendingOffsetY;

    public PhotoViewWrapper(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PhotoViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Caches the first PhotoView child on the first touch; a wrapper without one throws, so its
     * layout must give it one.
     */
    private void findPhotoView() {
        if (photoView == null) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                final View child = getChildAt(i);
                if (child instanceof PhotoView) {
                    photoView = (PhotoView) child;
                    return;
                }
            }
            throw new IllegalStateException("need have least one photo view child.");
        }
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipeDistanceSquared = (float) Math.pow(200 * context.getResources().getDisplayMetrics().density, 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Multi-touch is never intercepted, which leaves pinch zoom to the PhotoView.
        if (ev.getPointerCount() > 1) {
            return false;
        }

        findPhotoView();

        boolean intercept = false;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                lastY = downY;
                pendingOffsetY = 0;
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetY = ev.getY() - lastY;
                // lastY advances on every move, but the slop test below measures the total distance
                // from the down point.
                lastY += offsetY;
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    // Only an unzoomed photo is dragged; when zoomed in, the move stays with the
                    // PhotoView for panning.
                    if (photoView.getScale() == photoView.getMinimumScale()) {
                        intercept = true;
                        break;
                    }
                }
                break;
        }

        if (intercept) return true;
        else return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        findPhotoView();

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = event.getX() - lastX;
                float offsetY = event.getY() - lastY;
                lastX += offsetX;
                lastY += offsetY;

                // the farther the view is dragged from the down point, the less it follows the finger
                double distance = Math.min(Math.pow(lastY - downY, 2) / swipeDistanceSquared, 1.0);
                // Example at density 2: a drag 200 px from the down point gives distance 40000 /
                // 160000 = 0.25 and damping 0.2 - 0.05 = 0.15, so a 10 px move shifts the photo
                // 1.5 px; at 400 px or more damping is 0 and the photo stops following.
                float damping = (float) (0.2f - distance * 0.2f);
                // Fractional movement is carried over so small moves add up to whole pixels.
                pendingOffsetY += damping * offsetY;
                // The cast truncates toward zero, so a pending -1.5 moves 1 px up and keeps -0.5.
                int moveY = (int) pendingOffsetY;
                pendingOffsetY -= moveY;
                photoView.offsetTopAndBottom(moveY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                swiping = true;
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (swiping) {
                        // Moving by minus the current top sets the photo's top back to 0.
                        photoView.offsetTopAndBottom(-photoView.getTop());
                    } else listener.onSwipeOut();
                }
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public interface SwipeListener {

        void onSwipeOut();
    }
}
