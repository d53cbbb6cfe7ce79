/*
 * Dagger factory for LimitPresenter. It holds one provider per constructor argument plus a members
 * injector. Each get() call asks every provider for a value, constructs a new presenter, and runs
 * member injection on it before returning it. The constructor only stores the providers and is
 * private, so create is the entry point. Some field names differ from the types they carry:
 * cacheKeyProviderProvider supplies the ActivityHost and dataReporterProvider supplies the
 * FlagStore.
 */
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

public final class LimitPresenterFactory implements Factory<LimitPresenter> {
  private final MembersInjector<LimitPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Supplies the ActivityHost whose network state decides whether LimitPresenter evicts the cached
   * banners.
   */
  private final Provider<ActivityHost> cacheKeyProviderProvider;

  /**
   * Supplies the FlagStore that the presenter asks whether location is required before the award
   * and withdraw checks.
   */
  private final Provider<FlagStore> dataReporterProvider;

  private final Provider<ApiCacheProvider> cacheServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private LimitPresenterFactory(
      MembersInjector<LimitPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityHost> cacheKeyProviderProvider,
      Provider<FlagStore> dataReporterProvider,
      Provider<ApiCacheProvider> cacheServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    // Like the other checks in this constructor, this runs only with assertions enabled; without
    // them a null provider surfaces as an exception in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert cacheKeyProviderProvider != null;
    this.cacheKeyProviderProvider = cacheKeyProviderProvider;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
    assert cacheServiceProvider != null;
    this.cacheServiceProvider = cacheServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LimitPresenter get() {
    // Arguments follow LimitPresenter's constructor order: apiService, appConfig,
    // cacheKeyProvider, dataReporter, cacheService, scheduler, userManager. Reordering the
    // constructor means updating this call too.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new LimitPresenter(
            apiServiceProvider.get(),
            appConfigProvider.get(),
            cacheKeyProviderProvider.get(),
            dataReporterProvider.get(),
            cacheServiceProvider.get(),
            schedulerProvider.get(),
            userManagerProvider.get()));
  }

  /**
   * Static entry point that passes its arguments through in the same order to the private
   * constructor and returns the result typed as Factory.
   */
  public static Factory<LimitPresenter> create(
      MembersInjector<LimitPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityHost> cacheKeyProviderProvider,
      Provider<FlagStore> dataReporterProvider,
      Provider<ApiCacheProvider> cacheServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new LimitPresenterFactory(
        presenterProvider,
        apiServiceProvider,
        appConfigProvider,
        cacheKeyProviderProvider,
        dataReporterProvider,
        cacheServiceProvider,
        schedulerProvider,
        userManagerProvider);
  }
}
