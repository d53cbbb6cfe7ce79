/*
 * Dagger members injector for SmallAwardBaseInfoFragment that holds providers for its
 * ProvinceListPresenter, UserManager, Router and AppConfig. create passes them straight to the
 * private constructor. injectMembers, after a null check on the fragment, reads each provider once
 * per call and assigns the results to presenter, userManager, navigator and appConfig in that
 * order. Calling it again on the same fragment overwrites all four fields with whatever the
 * providers return then. An exception from one provider stops the remaining fields from being set.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.ProvinceListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAwardBaseInfoFragmentMembersInjector implements MembersInjector<SmallAwardBaseInfoFragment> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Router> routerProvider;

    private final Provider<ProvinceListPresenter> presenterProvider;

    private SmallAwardBaseInfoFragmentMembersInjector(Provider<ProvinceListPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Router> routerProvider, Provider<AppConfig> appConfigProvider) {
        // Enforced only when assertions are enabled; otherwise null providers are stored and fail
        // on get() during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<SmallAwardBaseInfoFragment> create(Provider<ProvinceListPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Router> routerProvider, Provider<AppConfig> appConfigProvider) {
        return new SmallAwardBaseInfoFragmentMembersInjector(presenterProvider, userManagerProvider, routerProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        if (smallAwardBaseInfoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallAwardBaseInfoFragment.presenter = this.presenterProvider.get();
        smallAwardBaseInfoFragment.userManager = this.userManagerProvider.get();
        // The Router from routerProvider goes into navigator; the constructor takes
        // appConfigProvider last.
        smallAwardBaseInfoFragment.navigator = this.routerProvider.get();
        smallAwardBaseInfoFragment.appConfig = this.appConfigProvider.get();
    }
}
