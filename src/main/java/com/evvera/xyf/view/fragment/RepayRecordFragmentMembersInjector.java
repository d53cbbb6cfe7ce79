/*
 * create takes the presenter provider first and the router provider second and keeps both.
 * injectMembers checks the target for null and then assigns presenter before router, so if the
 * presenter provider throws, router keeps its previous value.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.RepayRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RepayRecordFragment's presenter and router, calling each provider's get() once per
 * injection.
 */
public final class RepayRecordFragmentMembersInjector implements MembersInjector<RepayRecordFragment> {
    private final Provider<Router> routerProvider;

    private final Provider<RepayRecordPresenter> presenterProvider;

    private RepayRecordFragmentMembersInjector(Provider<RepayRecordPresenter> presenterProvider, Provider<Router> routerProvider) {
        // Asserts run only with assertions enabled; without them a null provider is kept and the
        // failure moves to injectMembers, where calling get() on it throws NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<RepayRecordFragment> create(Provider<RepayRecordPresenter> presenterProvider, Provider<Router> routerProvider) {
        return new RepayRecordFragmentMembersInjector(presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(RepayRecordFragment repayRecordFragment) {
        if (repayRecordFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        repayRecordFragment.presenter = this.presenterProvider.get();
        // The Router from routerProvider is stored in the field named router.
        repayRecordFragment.router = this.routerProvider.get();
    }
}
