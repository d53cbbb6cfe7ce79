/*
 * Dagger factory for RepaySchedulePresenter. create stores a members injector and two providers,
 * and each get call builds a new presenter from fresh provider values, then runs the members
 * injector on it before returning it.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RepaySchedulePresenterFactory implements Factory<RepaySchedulePresenter> {
  private final MembersInjector<RepaySchedulePresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  private RepaySchedulePresenterFactory(
      MembersInjector<RepaySchedulePresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RepaySchedulePresenter get() {
    // injectMembers returns the same instance after applying the injector.
    return MembersInjectors.injectMembers(
        membersInjector, new RepaySchedulePresenter(apiServiceProvider.get(), schedulerProvider.get()));
  }

  /**
   * The constructor is private, so this is the only way to get the factory.
   */
  public static Factory<RepaySchedulePresenter> create(
      MembersInjector<RepaySchedulePresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RepaySchedulePresenterFactory(membersInjector, apiServiceProvider, schedulerProvider);
  }
}
