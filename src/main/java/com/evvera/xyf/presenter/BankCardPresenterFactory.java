package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new BankCardPresenter on every get() call. Nothing is cached, so each call returns a
 * distinct instance.
 */
public final class BankCardPresenterFactory implements Factory {
    private final MembersInjector<BankCardPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiCacheProvider> repositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FlagStore> dataReporterProvider;
    private final Provider<AppConfig> appConfigProvider;

    /**
     * These null checks are Java asserts and run only when assertions are enabled. Otherwise a
     * null provider surfaces later, as a NullPointerException in get().
     */
    private BankCardPresenterFactory(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ApiCacheProvider> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;

        assert apiServiceProvider != null;

        this.apiServiceProvider = apiServiceProvider;

        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;

        assert schedulerProvider != null;

        this.schedulerProvider = schedulerProvider;

        assert userManagerProvider != null;

        this.userManagerProvider = userManagerProvider;

        assert dataReporterProvider != null;

        this.dataReporterProvider = dataReporterProvider;

        assert appConfigProvider != null;

        this.appConfigProvider = appConfigProvider;

    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static Factory<BankCardPresenter> create(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ApiCacheProvider> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        return new BankCardPresenterFactory(membersInjector, apiServiceProvider, repositoryProvider, schedulerProvider, userManagerProvider, dataReporterProvider, appConfigProvider);
    }

    public Object get() {
        return (BankCardPresenter) MembersInjectors.injectMembers(this.membersInjector, new BankCardPresenter(this.apiServiceProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.userManagerProvider.get(), this.dataReporterProvider.get(), this.appConfigProvider.get()));
    }
}
