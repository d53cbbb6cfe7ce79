/*
 * Dagger factory for CouponPresenter. Each get() call fetches the API service and the scheduler
 * from their providers, constructs a new presenter, and runs the members injector on it before
 * returning it. The constructor is private, so create is the only way to build the factory.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private CouponPresenterFactory(
      MembersInjector<CouponPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CouponPresenter get() {
    // Each call builds a separate presenter; no instance is cached here.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new CouponPresenter(apiServiceProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CouponPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
  }
}
