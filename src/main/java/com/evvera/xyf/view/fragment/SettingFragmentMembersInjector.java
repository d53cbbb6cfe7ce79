/*
 * Dagger members injector for SettingFragment. create stores providers for the LogoutPresenter,
 * AppConfig, Router and UserManager. injectMembers reads each provider once per call and sets
 * presenter, appConfig, navigator and userManager in that order, so an exception from one provider
 * leaves the later fields unchanged. A fragment injected twice gets whatever each provider returns
 * on the second call.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.LogoutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Router> routerProvider;

    private final Provider<LogoutPresenter> presenterProvider;

    private final Provider<UserManager> userManagerProvider;

    private SettingFragmentMembersInjector(Provider<LogoutPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<UserManager> userManagerProvider) {
        // Checked only when assertions are enabled; without them a null provider is stored and the
        // NullPointerException comes from get() during injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<LogoutPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<UserManager> userManagerProvider) {
        return new SettingFragmentMembersInjector(presenterProvider, appConfigProvider, routerProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(SettingFragment settingFragment) {
        // Rejected before any provider is read.
        if (settingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        settingFragment.presenter = this.presenterProvider.get();
        settingFragment.appConfig = this.appConfigProvider.get();
        // The Router from routerProvider goes into the field named navigator here, not
        // router.
        settingFragment.navigator = this.routerProvider.get();
        settingFragment.userManager = this.userManagerProvider.get();
    }
}
