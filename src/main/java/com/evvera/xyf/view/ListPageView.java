package com.evvera.xyf.view;

/**
 * List page with refresh, network-error and empty states.
 */
public interface ListPageView {
    void showRefreshing(boolean refreshing);

    void showNetError(boolean netError);

    void showEmpty(boolean empty);
}
