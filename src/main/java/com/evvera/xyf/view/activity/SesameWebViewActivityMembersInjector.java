/*
 * create holds providers for AppConfig, UserManager and Router; injectMembers checks for a null
 * activity, then writes appConfig, userManager and router in that order, the same pair
 * WebViewActivity gets plus a router.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;

/**
 * Injects appConfig, userManager and router into a SesameWebViewActivity. Each provider is
 * asked once per injectMembers call.
 */
public final class SesameWebViewActivityMembersInjector implements MembersInjector<SesameWebViewActivity> {
    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<Router> routerProvider;

    private SesameWebViewActivityMembersInjector(
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<Router> routerProvider) {
        // These are assertion checks only: with assertions off, a null provider is accepted here
        // and surfaces as a NullPointerException the first time injectMembers calls get on it.
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<SesameWebViewActivity> create(
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<Router> routerProvider) {
        return new SesameWebViewActivityMembersInjector(appConfigProvider, userManagerProvider, routerProvider);
    }

    @Override
    public void injectMembers(SesameWebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order matters only on failure, since a provider that throws leaves the fields before
        // it set and the fields after it untouched.
        instance.appConfig = appConfigProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.router = routerProvider.get();
    }
}
