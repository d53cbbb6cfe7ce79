/*
 * A Dagger members injector for LauncherActivity that holds a Router provider and an
 * ActivityHostHolder provider; injectMembers checks the activity for null, then fills router and
 * userSession from them.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.ActivityHostHolder;

import dagger.MembersInjector;

public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
    private final javax.inject.Provider<Router> routerProvider;

    private final javax.inject.Provider<ActivityHostHolder> activityHostHolderProvider;

    private LauncherActivityMembersInjector(
            javax.inject.Provider<Router> routerProvider,
            javax.inject.Provider<ActivityHostHolder> activityHostHolderProvider) {
        // These are assertion-only checks: with assertions off, a null provider is accepted here
        // and fails later at its get call.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert activityHostHolderProvider != null;
        this.activityHostHolderProvider = activityHostHolderProvider;
    }

    public static MembersInjector<LauncherActivity> create(
            javax.inject.Provider<Router> routerProvider,
            javax.inject.Provider<ActivityHostHolder> activityHostHolderProvider) {
        return new LauncherActivityMembersInjector(routerProvider, activityHostHolderProvider);
    }

    @Override
    public void injectMembers(LauncherActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = routerProvider.get();
        // userSession receives whatever the ActivityHostHolder provider returns; router is set
        // first, so a throw here leaves router already assigned.
        instance.userSession = activityHostHolderProvider.get();
    }
}
