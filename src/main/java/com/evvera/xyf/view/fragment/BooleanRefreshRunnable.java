package com.evvera.xyf.view.fragment;

/**
 * Runnable that calls showRefreshing with a flag fixed at creation, so it can be posted and run
 * later.
 */
final class BooleanRefreshRunnable implements Runnable {
    private final BaseListFragment fragment;
    /**
     * Captured once; later changes in the caller never reach this runnable.
     */
    private final boolean refreshing;
    private BooleanRefreshRunnable(BaseListFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    public static Runnable create(BaseListFragment target, boolean refreshing) {
        return new BooleanRefreshRunnable(target, refreshing);
    }

    @Override
    public void run() {
        this.fragment.showRefreshing(this.refreshing);
    }
}
