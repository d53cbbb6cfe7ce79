package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ActivityHost;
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
 * Builds a CreditAuthPresenter from seven providers, then runs membersInjector on it. Field
 * injection therefore happens after the constructor.
 */
public final class CreditAuthPresenterFactory implements Factory {

    private final MembersInjector<CreditAuthPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiCacheProvider> bankServiceProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FlagStore> dataReporterProvider;

    private final Provider<ActivityHost> cacheProvider;

    private CreditAuthPresenterFactory(
            MembersInjector<CreditAuthPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiCacheProvider> bankServiceProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FlagStore> dataReporterProvider,
            Provider<ActivityHost> cacheProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider fails
        // later, when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert bankServiceProvider != null;
        this.bankServiceProvider = bankServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert dataReporterProvider != null;
        this.dataReporterProvider = dataReporterProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Every get() asks each provider again, so whether instances are shared depends on the
     * providers, not on this factory.
     */
    @Override
    public final Object get() {
        // Argument order must match the CreditAuthPresenter constructor. bankServiceProvider
        // supplies the ApiCacheProvider, dataReporterProvider the FlagStore and cacheProvider the
        // ActivityHost.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CreditAuthPresenter(
                        apiServiceProvider.get(),
                        bankServiceProvider.get(),
                        appConfigProvider.get(),
                        schedulerProvider.get(),
                        userManagerProvider.get(),
                        dataReporterProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static Factory<CreditAuthPresenter> create(
            MembersInjector<CreditAuthPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiCacheProvider> bankServiceProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FlagStore> dataReporterProvider,
            Provider<ActivityHost> cacheProvider) {
        return new CreditAuthPresenterFactory(
                membersInjector,
                apiServiceProvider,
                bankServiceProvider,
                appConfigProvider,
                schedulerProvider,
                userManagerProvider,
                dataReporterProvider,
                cacheProvider);
    }
}
