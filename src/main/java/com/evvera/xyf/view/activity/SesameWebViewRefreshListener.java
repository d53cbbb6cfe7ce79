/*
 * Adapts SwipeRefreshLayout's pull-to-refresh gesture to SesameWebViewActivity.refreshPage; the
 * listener does not touch the refresh indicator itself, so some other code has to turn it off.
 */
package com.evvera.xyf.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class SesameWebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SesameWebViewActivity activity;

    private SesameWebViewRefreshListener(SesameWebViewActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SesameWebViewActivity sesameWebViewActivity) {
        return new SesameWebViewRefreshListener(sesameWebViewActivity);
    }

    @Override
    public void onRefresh() {
        this.activity.refreshPage();
    }
}
