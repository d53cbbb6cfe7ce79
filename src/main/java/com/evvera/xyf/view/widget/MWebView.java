/*
 * Passes a web view's scroll changes on to one outside listener. The web view handles each change
 * first, then the change is logged at debug level through Timber, and finally the same four
 * coordinates are forwarded if a listener is set.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import timber.log.Timber;

public class MWebView extends WebView {

    public OnScrollChangedListener scrollListener;

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        Timber.d(
                String.format("l: %d, t: %d, oldl: %d, oldt: %d", l, t, oldl, oldt), new Object[0]);

        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is kept: each call replaces the previous one, and passing null stops
     * forwarding.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }
}
