package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.internal.MembersInjectors;

/**
 * Builds a new CreditVerifyPresenter on every get(). Each of the five providers is queried once
 * per call, in constructor parameter order.
 */
public final class CreditVerifyPresenterProvider implements dagger.internal.Factory<CreditVerifyPresenter> {
  private final dagger.MembersInjector<CreditVerifyPresenter> membersInjector;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<FlagStore> dataReporterProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private CreditVerifyPresenterProvider(dagger.MembersInjector<CreditVerifyPresenter> membersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<FlagStore> dataReporterProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException at the first get().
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
  public CreditVerifyPresenter get() {
    // The constructor runs first, then the members injector fills injected fields, so those fields
    // are unset inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CreditVerifyPresenter(
            apiServiceProvider.get(),
            mainSchedulerProvider.get(),
            userManagerProvider.get(),
            dataReporterProvider.get(),
            appConfigProvider.get()));
  }

  public static dagger.internal.Factory<CreditVerifyPresenter> create(
      dagger.MembersInjector<CreditVerifyPresenter> membersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<FlagStore> dataReporterProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
    // The constructor is private, so instances are made only through here.
    return new CreditVerifyPresenterProvider(membersInjector, apiServiceProvider, mainSchedulerProvider, userManagerProvider, dataReporterProvider, appConfigProvider);
  }
}
