/*
 * Bridges BottomNavigationView selection callbacks to MainActivity; the boolean from
 * onBottomNavigationItemSelected is passed back unchanged, and the navigation view uses it to
 * decide whether to show the item as selected.
 */
package com.evvera.xyf.view.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

/**
 * Forwards bottom navigation selections to MainActivity.onBottomNavigationItemSelected.
 */
final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final MainActivity activity;

    private MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    public static BottomNavigationView.OnNavigationItemSelectedListener create(MainActivity activity) {
        return new MainNavigationListener(activity);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return this.activity.onBottomNavigationItemSelected(item);
    }
}
