package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.AppSession;

import dagger.MembersInjector;

/**
 * Injects only the router field of a GuidePageActivity, taking it from an AppSession provider.
 */
public final class GuidePageActivityMembersInjector implements MembersInjector<GuidePageActivity> {
    private final javax.inject.Provider<AppSession> appSessionProvider;

    private GuidePageActivityMembersInjector(javax.inject.Provider<AppSession> appSessionProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails on the first
        // injectMembers call.
        assert appSessionProvider != null;
        this.appSessionProvider = appSessionProvider;
    }

    public static MembersInjector<GuidePageActivity> create(
            javax.inject.Provider<AppSession> appSessionProvider) {
        return new GuidePageActivityMembersInjector(appSessionProvider);
    }

    @Override
    public void injectMembers(GuidePageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = appSessionProvider.get();
    }
}
