package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.internal.MembersInjectors;

/**
 * Builds a new IdCardOcrPresenter on every get(). Each of the five providers is queried once per
 * call, in constructor parameter order.
 */
public final class IdCardOcrPresenterFactory implements dagger.internal.Factory<IdCardOcrPresenter> {
  private final dagger.MembersInjector<IdCardOcrPresenter> presenterProvider;

  private final javax.inject.Provider<ApiService> apiService;

  private final javax.inject.Provider<io.reactivex.Scheduler> mainScheduler;

  private final javax.inject.Provider<UserManager> userManager;

  private final javax.inject.Provider<FlagStore> dataReporter;

  private final javax.inject.Provider<AppConfig> appConfig;

  private IdCardOcrPresenterFactory(dagger.MembersInjector<IdCardOcrPresenter> presenterProvider,
      javax.inject.Provider<ApiService> apiService,
      javax.inject.Provider<io.reactivex.Scheduler> mainScheduler,
      javax.inject.Provider<UserManager> userManager,
      javax.inject.Provider<FlagStore> dataReporter,
      javax.inject.Provider<AppConfig> appConfig) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiService != null;
    this.apiService = apiService;
    assert mainScheduler != null;
    this.mainScheduler = mainScheduler;
    assert userManager != null;
    this.userManager = userManager;
    assert dataReporter != null;
    this.dataReporter = dataReporter;
    assert appConfig != null;
    this.appConfig = appConfig;
  }

  @Override
  public IdCardOcrPresenter get() {
    // The constructor runs before member injection, so injected fields are unset inside the
    // constructor.
    return MembersInjectors.injectMembers(presenterProvider, new IdCardOcrPresenter(
        apiService.get(), mainScheduler.get(), userManager.get(), dataReporter.get(), appConfig.get()));
  }

  public static dagger.internal.Factory<IdCardOcrPresenter> create(
      dagger.MembersInjector<IdCardOcrPresenter> presenterProvider,
      javax.inject.Provider<ApiService> apiService,
      javax.inject.Provider<io.reactivex.Scheduler> mainScheduler,
      javax.inject.Provider<UserManager> userManager,
      javax.inject.Provider<FlagStore> dataReporter,
      javax.inject.Provider<AppConfig> appConfig) {
    // The constructor is private, so this is the only way to obtain an instance.
    return new IdCardOcrPresenterFactory(presenterProvider, apiService, mainScheduler, userManager, dataReporter, appConfig);
  }
}
