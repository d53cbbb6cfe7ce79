/*
 * A Dagger members injector for WebViewActivity: it stores an AppConfig provider and a UserManager
 * provider, and each injectMembers call checks for a null activity, then sets appConfig and
 * userManager from a new get call on each.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private WebViewActivityMembersInjector(
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<UserManager> userManagerProvider) {
        // These asserts check only with assertions enabled; otherwise a null provider is kept and
        // throws at its get call during injection.
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<WebViewActivity> create(
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<UserManager> userManagerProvider) {
        return new WebViewActivityMembersInjector(appConfigProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appConfig = appConfigProvider.get();
        // If this get throws, appConfig has already been set.
        instance.userManager = userManagerProvider.get();
    }
}
