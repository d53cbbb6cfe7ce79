/*
 * Builds a PaymentPresenter for Dagger. Each get() takes an ApiService, the main Scheduler and an
 * AppConfig from the providers, constructs a new presenter and runs the members injector on it.
 * Instances of the factory come only from create, because its constructor is private.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class PaymentPresenter_Factory implements Factory {
    private final MembersInjector<PaymentPresenter> membersInjector;
    private final Provider<ApiService> apiService;
    private final Provider<Scheduler> scheduler;
    private final Provider<AppConfig> appConfig;

    private PaymentPresenter_Factory(MembersInjector<PaymentPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> scheduler, Provider<AppConfig> appConfig) {
        // These null checks take effect only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert scheduler != null;
        this.scheduler = scheduler;
        assert appConfig != null;
        this.appConfig = appConfig;
    }

    public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector, Provider<ApiService> apiService, Provider<Scheduler> scheduler, Provider<AppConfig> appConfig) {
        return new PaymentPresenter_Factory(membersInjector, apiService, scheduler, appConfig);
    }

    @Override
    public final Object get() {
        // Each call builds a new presenter. Setting billNo is left to whoever uses the presenter
        // afterwards.
        return (PaymentPresenter) MembersInjectors.injectMembers(this.membersInjector, new PaymentPresenter(this.apiService.get(), this.scheduler.get(), this.appConfig.get()));
    }
}
