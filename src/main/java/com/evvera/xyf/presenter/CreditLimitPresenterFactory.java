/*
 * Dagger factory for CreditLimitPresenter. It keeps one provider per constructor argument and, on
 * each get, builds a new presenter from fresh provider values, then runs the members injector on
 * it. create is the only way to build the factory, because its constructor is private.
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

public final class CreditLimitPresenterFactory implements Factory {
    private final MembersInjector<CreditLimitPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FlagStore> dataReporterProvider;
    private final Provider<AppConfig> appConfigProvider;

    private CreditLimitPresenterFactory(MembersInjector<CreditLimitPresenter> membersInjector,
                                        Provider<ApiService> apiServiceProvider,
                                        Provider<Scheduler> mainSchedulerProvider,
                                        Provider<UserManager> userManagerProvider,
                                        Provider<FlagStore> dataReporterProvider,
                                        Provider<AppConfig> appConfigProvider) {
        // These assertions run only when the JVM has assertions turned on; otherwise a null
        // provider fails later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert mainSchedulerProvider != null;
        this.mainSchedulerProvider = mainSchedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert dataReporterProvider != null;
        this.dataReporterProvider = dataReporterProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public CreditLimitPresenter get() {
        // The argument order must match the presenter constructor (API, scheduler, user manager,
        // flag store, config), because two adjacent parameters of the same type would not be
        // caught by the compiler.
        return MembersInjectors.injectMembers(
            membersInjector,
            new CreditLimitPresenter(
                apiServiceProvider.get(),
                mainSchedulerProvider.get(),
                userManagerProvider.get(),
                dataReporterProvider.get(),
                appConfigProvider.get()));
    }

    /**
     * The static entry point the generated component uses; it passes its arguments straight to the
     * private constructor.
     */
    public static Factory<CreditLimitPresenter> create(
        MembersInjector<CreditLimitPresenter> membersInjector,
        Provider<ApiService> apiServiceProvider,
        Provider<Scheduler> mainSchedulerProvider,
        Provider<UserManager> userManagerProvider,
        Provider<FlagStore> dataReporterProvider,
        Provider<AppConfig> appConfigProvider) {
        return new CreditLimitPresenterFactory(
            membersInjector,
            apiServiceProvider,
            mainSchedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);
    }
}
