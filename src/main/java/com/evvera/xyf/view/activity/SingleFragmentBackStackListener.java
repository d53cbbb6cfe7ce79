package com.evvera.xyf.view.activity;

import android.support.v4.app.FragmentManager;

/**
 * Forwards every back stack change, pops included, to
 * SingleFragmentActivity.notifyBackStackChanged. The activity stays reachable while the
 * listener is registered.
 */
final class SingleFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final SingleFragmentActivity activity;

    private SingleFragmentBackStackListener(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    public static FragmentManager.OnBackStackChangedListener create(SingleFragmentActivity activity) {
        return new SingleFragmentBackStackListener(activity);
    }

    @Override
    public void onBackStackChanged() {
        this.activity.notifyBackStackChanged();
    }
}
