/*
 * Holds a RepaySchedulePresenter provider and a Router provider, passed to create in that order.
 * Each injectMembers call rejects a null fragment, sets presenter and only then router, so an
 * exception from the presenter provider leaves router untouched.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.RepaySchedulePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RepayScheduleFragment's presenter and router, calling each provider's get() once per
 * injection.
 */
public final class RepayScheduleFragmentMembersInjector implements MembersInjector<RepayScheduleFragment> {
    private final Provider<Router> routerProvider;

    private final Provider<RepaySchedulePresenter> presenterProvider;

    private RepayScheduleFragmentMembersInjector(Provider<RepaySchedulePresenter> presenterProvider, Provider<Router> routerProvider) {
        // With assertions disabled these checks are skipped, so a null provider is accepted here
        // and only fails, as a NullPointerException on get(), when a fragment is injected.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<RepayScheduleFragment> create(Provider<RepaySchedulePresenter> presenterProvider, Provider<Router> routerProvider) {
        return new RepayScheduleFragmentMembersInjector(presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(RepayScheduleFragment repayScheduleFragment) {
        // Thrown before either provider is read.
        if (repayScheduleFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        repayScheduleFragment.presenter = this.presenterProvider.get();
        // The Router from routerProvider is stored in the field named router.
        repayScheduleFragment.router = this.routerProvider.get();
    }
}
