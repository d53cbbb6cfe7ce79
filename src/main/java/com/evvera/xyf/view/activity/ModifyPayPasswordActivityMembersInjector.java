/*
 * create wraps a PayPasswordPresenter provider and a Router provider; injectMembers rejects a null
 * activity with NullPointerException, then assigns presenter and router in that order.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.PayPasswordPresenter;

import dagger.MembersInjector;

/**
 * Injects presenter and router into a ModifyPayPasswordActivity, asking each provider once
 * per call.
 */
public final class ModifyPayPasswordActivityMembersInjector implements MembersInjector<ModifyPayPasswordActivity> {
    private final javax.inject.Provider<PayPasswordPresenter> presenterProvider;

    private final javax.inject.Provider<Router> routerProvider;

    private ModifyPayPasswordActivityMembersInjector(
            javax.inject.Provider<PayPasswordPresenter> presenterProvider,
            javax.inject.Provider<Router> routerProvider) {
        // These asserts take effect only with assertions enabled; with them disabled a null
        // provider is stored and breaks later, at the get call inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ModifyPayPasswordActivity> create(
            javax.inject.Provider<PayPasswordPresenter> presenterProvider,
            javax.inject.Provider<Router> routerProvider) {
        return new ModifyPayPasswordActivityMembersInjector(presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(ModifyPayPasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the Router provider throws, presenter stays assigned while router keeps its previous
        // value, which leaves the activity partly injected.
        instance.presenter = presenterProvider.get();
        instance.router = routerProvider.get();
    }
}
