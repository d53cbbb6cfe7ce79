/*
 * Dagger factory for RepayRecordPresenter. create stores a members injector and two providers, and
 * each get call builds a new presenter from fresh provider values, then runs the members injector
 * on it before returning it.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RepayRecordPresenterFactory implements Factory<RepayRecordPresenter> {
  private final MembersInjector<RepayRecordPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  private RepayRecordPresenterFactory(
      MembersInjector<RepayRecordPresenter> membersInjector,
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
  public RepayRecordPresenter get() {
    // injectMembers returns the same instance after applying the injector.
    return MembersInjectors.injectMembers(
        membersInjector, new RepayRecordPresenter(apiServiceProvider.get(), schedulerProvider.get()));
  }

  public static Factory<RepayRecordPresenter> create(
      MembersInjector<RepayRecordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // The constructor is private, so this is the only way to get the factory.
    return new RepayRecordPresenterFactory(membersInjector, apiServiceProvider, schedulerProvider);
  }
}
