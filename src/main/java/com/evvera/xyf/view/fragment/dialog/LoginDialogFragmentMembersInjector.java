/*
 * A dagger MembersInjector that fills three fields of a LoginDialogFragment from three providers.
 * create stores the providers. Each injectMembers call then reads every provider once and writes
 * presenter, router and appConfig in that order. Values are not kept here, so every injection
 * reads the providers afresh.
 */
package com.evvera.xyf.view.fragment.dialog;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.VerificationCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginDialogFragmentMembersInjector
        implements MembersInjector<LoginDialogFragment> {
    private final Provider<VerificationCodePresenter> presenterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<AppConfig> appConfigProvider;

    private LoginDialogFragmentMembersInjector(
            Provider<VerificationCodePresenter> presenterProvider,
            Provider<Router> routerProvider,
            Provider<AppConfig> appConfigProvider) {
        // These checks run only when Java assertions are enabled. Without them a null provider is
        // stored and surfaces as a NullPointerException at get() during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<LoginDialogFragment> create(
            Provider<VerificationCodePresenter> presenterProvider,
            Provider<Router> routerProvider,
            Provider<AppConfig> appConfigProvider) {
        return new LoginDialogFragmentMembersInjector(
                presenterProvider,
                routerProvider,
                appConfigProvider
        );
    }

    @Override public final void injectMembers(LoginDialogFragment instance) {
        // A null fragment is rejected before any provider is read, so no provider is called for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        // The Router provider fills the field named router.
        instance.router = routerProvider.get();
        instance.appConfig = appConfigProvider.get();
    }
}
