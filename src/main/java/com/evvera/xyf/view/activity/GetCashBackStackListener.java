package com.evvera.xyf.view.activity;

import android.support.v4.app.FragmentManager;

/**
 * Forwards every back stack change of the FragmentManager it is registered on to
 * GetCashActivity.showCurrentFragment, unfiltered.
 */
final class GetCashBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final GetCashActivity activity;

    private GetCashBackStackListener(GetCashActivity activity) {
        this.activity = activity;
    }

    public static FragmentManager.OnBackStackChangedListener create(GetCashActivity activity) {
        return new GetCashBackStackListener(activity);
    }

    @Override
    public void onBackStackChanged() {
        this.activity.showCurrentFragment();
    }
}
