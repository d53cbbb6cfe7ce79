/*
 * Dagger factory for PayPasswordPresenter. create keeps a members injector and three providers.
 * Each get call builds a new presenter from fresh provider values, then runs the members injector
 * on it before returning it.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PayPasswordPresenterFactory implements Factory<PayPasswordPresenter> {
  private final MembersInjector<PayPasswordPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserManager> userManagerProvider;

  private PayPasswordPresenterFactory(
      MembersInjector<PayPasswordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * injectMembers applies the injector to the new instance and returns that same instance, so
   * injected members are set only after the constructor finishes.
   */
  @Override
  public PayPasswordPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PayPasswordPresenter(
            apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get()));
  }

  /**
   * The constructor is private, so this is the only way to get the factory.
   */
  public static Factory<PayPasswordPresenter> create(
      MembersInjector<PayPasswordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PayPasswordPresenterFactory(
        membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider);
  }
}
