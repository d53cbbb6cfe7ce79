/*
 * Builds a BillListPresenter for Dagger. Each get() takes an ApiService and a Scheduler from the
 * providers, constructs a new presenter and runs the members injector on it before returning it.
 * The constructor is private, so instances come only from create.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class BillListPresenter_Factory implements Factory {
    private final MembersInjector<BillListPresenter> membersInjector;
    private final Provider<ApiService> apiService;
    private final Provider<Scheduler> scheduler;

    private BillListPresenter_Factory(MembersInjector<BillListPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> scheduler) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider
        // surfaces later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    public static Factory<BillListPresenter> create(MembersInjector<BillListPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> scheduler) {
        return new BillListPresenter_Factory(membersInjector, apiService, scheduler);
    }

    @Override
    public final Object get() {
        // Each call builds a new presenter; the factory itself does no caching.
        return (BillListPresenter) MembersInjectors.injectMembers(this.membersInjector, new BillListPresenter(this.apiService.get(), this.scheduler.get()));
    }
}
