/*
 * Dagger members injector that fills four fields of a MeFragment from providers given to create:
 * presenter, appConfig, router and contextCheck. create only wraps the providers. Each
 * injectMembers call then reads every provider once, so the fragment gets whatever instances the
 * providers hand out at that moment, and a second call on the same fragment replaces all four
 * fields.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<ContextCheck> contextCheckProvider;

    private final Provider<UserInfoPresenter> presenterProvider;

    private final Provider<Router> routerProvider;

    private MeFragmentMembersInjector(Provider<UserInfoPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<ContextCheck> contextCheckProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // as is and the NullPointerException appears at the first injectMembers call, when get()
        // is invoked on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert contextCheckProvider != null;
        this.contextCheckProvider = contextCheckProvider;
    }

    public static MembersInjector<MeFragment> create(Provider<UserInfoPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<ContextCheck> contextCheckProvider) {
        return new MeFragmentMembersInjector(presenterProvider, appConfigProvider, routerProvider, contextCheckProvider);
    }

    @Override
    public void injectMembers(MeFragment meFragment) {
        // A null target is rejected before any provider is read, so no get() call happens for it.
        if (meFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        meFragment.presenter = this.presenterProvider.get();
        meFragment.appConfig = this.appConfigProvider.get();
        // The Router from routerProvider goes into router, and the ContextCheck from
        // contextCheckProvider into contextCheck.
        meFragment.router = this.routerProvider.get();
        meFragment.contextCheck = this.contextCheckProvider.get();
    }
}
