/*
 * Runs when the user triggers a refresh on WebViewActivity's layout. It clears the spinner at once
 * and reloads the current page, so loading progress shows only in the activity's progress bar.
 */
package com.evvera.xyf.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 *
 */
final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final WebViewActivity activity;

    private WebViewRefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(WebViewActivity activity) {
        return new WebViewRefreshListener(activity);
    }

    @Override
    public final void onRefresh() {
        activity.binding.refreshLayout.setRefreshing(false);
        activity.binding.webView.reload();
    }
}
