package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.internal.MembersInjectors;

/**
 * Builds a new ProvinceListPresenter on every get(). Each of the six providers is queried once per
 * call, in constructor parameter order.
 */
public final class ProvinceListPresenterFactory implements dagger.internal.Factory<ProvinceListPresenter> {
  private final dagger.MembersInjector<ProvinceListPresenter> presenterProvider;

  private final javax.inject.Provider<ApiService> apiService;

  private final javax.inject.Provider<ApiCacheProvider> localStore;

  private final javax.inject.Provider<io.reactivex.Scheduler> mainScheduler;

  private final javax.inject.Provider<UserManager> userManager;

  private final javax.inject.Provider<FlagStore> dataReporter;

  private final javax.inject.Provider<AppConfig> appConfig;

  private ProvinceListPresenterFactory(dagger.MembersInjector<ProvinceListPresenter> presenterProvider,
      javax.inject.Provider<ApiService> apiService,
      javax.inject.Provider<ApiCacheProvider> localStore,
      javax.inject.Provider<io.reactivex.Scheduler> mainScheduler,
      javax.inject.Provider<UserManager> userManager,
      javax.inject.Provider<FlagStore> dataReporter,
      javax.inject.Provider<AppConfig> appConfig) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiService != null;
    this.apiService = apiService;
    assert localStore != null;
    this.localStore = localStore;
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
  public ProvinceListPresenter get() {
    // The constructor runs first, then the members injector fills the injected fields, so those
    // fields are still unset while the constructor body executes.
    return MembersInjectors.injectMembers(presenterProvider, new ProvinceListPresenter(
        apiService.get(), localStore.get(), mainScheduler.get(), userManager.get(), dataReporter.get(), appConfig.get()));
  }

  public static dagger.internal.Factory<ProvinceListPresenter> create(
      dagger.MembersInjector<ProvinceListPresenter> presenterProvider,
      javax.inject.Provider<ApiService> apiService,
      javax.inject.Provider<ApiCacheProvider> localStore,
      javax.inject.Provider<io.reactivex.Scheduler> mainScheduler,
      javax.inject.Provider<UserManager> userManager,
      javax.inject.Provider<FlagStore> dataReporter,
      javax.inject.Provider<AppConfig> appConfig) {
    // The constructor is private, so instances are made only through here.
    return new ProvinceListPresenterFactory(presenterProvider, apiService, localStore, mainScheduler, userManager, dataReporter, appConfig);
  }
}
