package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.ActivityHostHolder;

import dagger.MembersInjector;

/**
 * Injects router and userSession into a LauncherActivity, asking each provider once per call.
 */
public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
    private final javax.inject.Provider<Router> appSessionProvider;

    private final javax.inject.Provider<ActivityHostHolder> presenterProvider;

    private LauncherActivityMembersInjector(
            javax.inject.Provider<Router> appSessionProvider,
            javax.inject.Provider<ActivityHostHolder> presenterProvider) {
        // Checked only with assertions enabled. Otherwise a null provider surfaces at injection
        // time.
        assert appSessionProvider != null;
        this.appSessionProvider = appSessionProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LauncherActivity> create(
            javax.inject.Provider<Router> appSessionProvider,
            javax.inject.Provider<ActivityHostHolder> presenterProvider) {
        return new LauncherActivityMembersInjector(appSessionProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LauncherActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = appSessionProvider.get();
        instance.userSession = presenterProvider.get();
    }
}
