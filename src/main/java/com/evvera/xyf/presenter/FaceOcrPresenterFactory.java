/*
 * Dagger factory for FaceOcrPresenter. Each get() pulls fresh values from the five providers and
 * passes them to the constructor in the order ApiService, main Scheduler, UserManager, FlagStore,
 * AppConfig. It then runs the members injector on the new instance and returns it. Nothing is
 * cached, so every get() builds a separate presenter unless something that wraps this factory
 * scopes it.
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

public final class FaceOcrPresenterFactory implements Factory<FaceOcrPresenter> {
    private final MembersInjector<FaceOcrPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FlagStore> dataReporterProvider;
    private final Provider<AppConfig> appConfigProvider;

    /**
     * The asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
     * argument is stored, and the failure surfaces later as a NullPointerException inside get().
     */
    private FaceOcrPresenterFactory(
            MembersInjector<FaceOcrPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FlagStore> dataReporterProvider,
            Provider<AppConfig> appConfigProvider) {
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
    public FaceOcrPresenter get() {
        // Constructor injection happens first and member injection second, so fields filled by
        // membersInjector are still unset while the FaceOcrPresenter constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FaceOcrPresenter(
                        apiServiceProvider.get(),
                        mainSchedulerProvider.get(),
                        userManagerProvider.get(),
                        dataReporterProvider.get(),
                        appConfigProvider.get()));
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory. The arguments
     * pass through unchanged.
     */
    public static Factory<FaceOcrPresenter> create(
            MembersInjector<FaceOcrPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FlagStore> dataReporterProvider,
            Provider<AppConfig> appConfigProvider) {
        return new FaceOcrPresenterFactory(
                membersInjector,
                apiServiceProvider,
                mainSchedulerProvider,
                userManagerProvider,
                dataReporterProvider,
                appConfigProvider);
    }
}
