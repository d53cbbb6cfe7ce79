/*
 * Wraps a click listener and drops any click that comes within 500 ms of the last click that was
 * passed on.
 */
package com.evvera.xyf.view.widget.input;

import android.view.View;

public final class ClickThrottleListener implements View.OnClickListener {

    private long lastClickTime;
    private View.OnClickListener listener;
    private long interval;

    public ClickThrottleListener(View.OnClickListener listener) {
        this(listener, 500);
    }

    private ClickThrottleListener(View.OnClickListener listener, long interval) {
        this.listener = listener;
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly greater than the interval, so a click exactly 500 ms later is
        // dropped. lastClickTime starts at 0, so the first click passes. With a null listener,
        // nothing runs and the time is not recorded.
        if (currentTime - lastClickTime > interval && listener != null) {
            lastClickTime = currentTime;
            listener.onClick(v);
        }
    }
}
