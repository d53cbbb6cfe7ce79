/*
 * Dagger factory for FaceLivePresenter. It stores one provider per constructor argument, and each
 * get builds a new presenter from fresh provider values before the members injector runs on it.
 * Only the static create method can build the factory.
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

public final class FaceLivePresenterFactory implements Factory {
    private final MembersInjector<FaceLivePresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FlagStore> dataReporterProvider;
    private final Provider<AppConfig> appConfigProvider;

    private FaceLivePresenterFactory(MembersInjector<FaceLivePresenter> membersInjector,
        Provider<ApiService> apiServiceProvider,
        Provider<Scheduler> mainSchedulerProvider,
        Provider<UserManager> userManagerProvider,
        Provider<FlagStore> dataReporterProvider,
        Provider<AppConfig> appConfigProvider) {
        // These checks run only with JVM assertions turned on; without them, a null provider fails
        // when get calls it.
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
    public FaceLivePresenter get() {
        // The provider order must stay the same as the FaceLivePresenter constructor parameters.
        return MembersInjectors.injectMembers(
            membersInjector,
            new FaceLivePresenter(
                apiServiceProvider.get(),
                mainSchedulerProvider.get(),
                userManagerProvider.get(),
                dataReporterProvider.get(),
                appConfigProvider.get()));
    }

    public static Factory<FaceLivePresenter> create(
        MembersInjector<FaceLivePresenter> membersInjector,
        Provider<ApiService> apiServiceProvider,
        Provider<Scheduler> mainSchedulerProvider,
        Provider<UserManager> userManagerProvider,
        Provider<FlagStore> dataReporterProvider,
        Provider<AppConfig> appConfigProvider) {
        return new FaceLivePresenterFactory(
            membersInjector,
            apiServiceProvider,
            mainSchedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);
    }
}
