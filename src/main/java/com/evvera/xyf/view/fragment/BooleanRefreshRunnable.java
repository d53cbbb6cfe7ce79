package com.evvera.xyf.view.fragment;

/**
 * Runnable that applies setRefreshing with a flag fixed at creation, so showRefreshing can post it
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
        BaseListFragment.setRefreshing(this.fragment, this.refreshing);
    }
}
