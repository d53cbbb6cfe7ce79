/*
 * A Dagger members injector for GetCashActivity: create stores three providers, and each
 * injectMembers call asks each of them once and writes the results into the activity's presenter,
 * router and appConfig fields.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.GetCashPresenter;

import dagger.MembersInjector;

public final class GetCashActivityMembersInjector implements MembersInjector<GetCashActivity> {
    private final javax.inject.Provider<GetCashPresenter> presenterProvider;

    private final javax.inject.Provider<Router> routerProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private GetCashActivityMembersInjector(
            javax.inject.Provider<GetCashPresenter> presenterProvider,
            javax.inject.Provider<Router> routerProvider,
            javax.inject.Provider<AppConfig> appConfigProvider) {
        // These asserts check only when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and surfaces later as a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<GetCashActivity> create(
            javax.inject.Provider<GetCashPresenter> presenterProvider,
            javax.inject.Provider<Router> routerProvider,
            javax.inject.Provider<AppConfig> appConfigProvider) {
        return new GetCashActivityMembersInjector(presenterProvider, routerProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(GetCashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in this order, so a provider that throws leaves the earlier fields
        // set. Whether get returns a shared or a new object depends on how that type's binding is
        // scoped.
        instance.presenter = presenterProvider.get();
        instance.router = routerProvider.get();
        instance.appConfig = appConfigProvider.get();
    }
}
