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

/**
 * Builds a FaceIdCardPresenter from five providers, then applies membersInjector to it. Field
 * injection therefore happens after the constructor.
 */
public final class FaceIdCardPresenterFactory implements Factory {

    private final MembersInjector<FaceIdCardPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FlagStore> dataReporterProvider;

    private final Provider<AppConfig> appConfigProvider;

    private FaceIdCardPresenterFactory(MembersInjector<FaceIdCardPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is caught only
        // when get() uses it.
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

    /**
     * Each get() creates a new presenter and asks every provider again. The argument order must
     * match the FaceIdCardPresenter constructor.
     */
    @Override
    public final Object get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FaceIdCardPresenter(
                        apiServiceProvider.get(),
                        schedulerProvider.get(),
                        userManagerProvider.get(),
                        dataReporterProvider.get(),
                        appConfigProvider.get()
                ));
    }

    /**
     * This is the only entry point, because the constructor is private.
     */
    public static Factory<FaceIdCardPresenter> create(MembersInjector<FaceIdCardPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<FlagStore> dataReporterProvider, Provider<AppConfig> appConfigProvider) {
        return new FaceIdCardPresenterFactory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider, dataReporterProvider, appConfigProvider);
    }
}
