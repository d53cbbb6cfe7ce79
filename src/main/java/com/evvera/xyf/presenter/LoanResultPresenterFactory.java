/*
 * Dagger factory for LoanResultPresenter. create stores one provider per constructor argument plus
 * a MembersInjector. Each get call asks every provider for a value, builds a new presenter and
 * runs member injection on it before returning it. Nothing is cached here, so repeated get calls
 * return distinct presenters.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoanResultPresenterFactory implements Factory {
    private final MembersInjector<LoanResultPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FlagStore> dataReporterProvider;
    private final Provider<AppConfig> appConfigProvider;

    private LoanResultPresenterFactory(MembersInjector<LoanResultPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, on the first get call.
        assert membersInjector != null;

        this.membersInjector = membersInjector;

        assert apiServiceProvider != null;

        this.apiServiceProvider = apiServiceProvider;

        assert schedulerProvider != null;

        this.schedulerProvider = schedulerProvider;

        assert userManagerProvider != null;

        this.userManagerProvider = userManagerProvider;

        assert dataReporterProvider != null;

        this.dataReporterProvider = dataReporterProvider;

        assert appConfigProvider != null;

        this.appConfigProvider = appConfigProvider;

    }

    public static Factory<LoanResultPresenter> create(MembersInjector<LoanResultPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        return new LoanResultPresenterFactory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider, dataReporterProvider, appConfigProvider);
    }

    public Object get() {
        // Providers are read in the constructor's parameter order: API service, main scheduler,
        // user manager, FlagStore, AppConfig. Member injection runs only after construction, so
        // injected members are not yet set inside the constructor.
        return (LoanResultPresenter) MembersInjectors.injectMembers(this.membersInjector, new LoanResultPresenter(this.apiServiceProvider.get(), this.schedulerProvider.get(), this.userManagerProvider.get(), this.dataReporterProvider.get(), this.appConfigProvider.get()));
    }
}
