/*
 * create wraps one Router provider, and each injectMembers call first rejects a null activity,
 * then assigns the result of a new get call to router.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.Router;

import dagger.MembersInjector;

/**
 * Injects only the router field of a GuidePageActivity, taking it from a Router provider.
 */
public final class GuidePageActivityMembersInjector implements MembersInjector<GuidePageActivity> {
    private final javax.inject.Provider<Router> routerProvider;

    private GuidePageActivityMembersInjector(javax.inject.Provider<Router> routerProvider) {
        // This assert fires only with assertions enabled; without them a null provider is accepted
        // and fails on the first injectMembers call instead.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<GuidePageActivity> create(
            javax.inject.Provider<Router> routerProvider) {
        return new GuidePageActivityMembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(GuidePageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = routerProvider.get();
    }
}
