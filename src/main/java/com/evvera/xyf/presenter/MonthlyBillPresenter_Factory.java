/*
 * Builds a MonthlyBillPresenter for Dagger. Each get() takes an ApiService, the main Scheduler and
 * an AppConfig from the providers in constructor order, constructs a new presenter and runs the
 * members injector on it. create is the only entry point, because the constructor is private.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class MonthlyBillPresenter_Factory implements Factory {
    private final MembersInjector<MonthlyBillPresenter> membersInjector;
    private final Provider<ApiService> apiService;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<AppConfig> appConfig;

    private MonthlyBillPresenter_Factory(MembersInjector<MonthlyBillPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> mainScheduler, Provider<AppConfig> appConfig) {
        // These null checks take effect only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert mainScheduler != null;
        this.mainScheduler = mainScheduler;
        assert appConfig != null;
        this.appConfig = appConfig;
    }

    public static Factory<MonthlyBillPresenter> create(MembersInjector<MonthlyBillPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> mainScheduler, Provider<AppConfig> appConfig) {
        return new MonthlyBillPresenter_Factory(membersInjector, apiService, mainScheduler, appConfig);
    }

    @Override
    public final Object get() {
        // Each call builds a new presenter, and the members injector runs after construction.
        return (MonthlyBillPresenter) MembersInjectors.injectMembers(this.membersInjector, new MonthlyBillPresenter(this.apiService.get(), this.mainScheduler.get(), this.appConfig.get()));
    }
}
