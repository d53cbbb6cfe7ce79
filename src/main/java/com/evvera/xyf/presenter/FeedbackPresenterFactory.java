/*
 * Dagger factory that builds a FeedbackPresenter from three providers and then runs the members
 * injector on it. Each get call asks every provider again and constructs a new presenter. The
 * constructor is private, so create is the only way to obtain a factory. Its asserts reject null
 * arguments only when Java assertions are enabled.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  private FeedbackPresenterFactory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public final FeedbackPresenter get() {
    // Constructor injection happens first; member injection then runs on the finished object, and
    // its result is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeedbackPresenter(
            apiServiceProvider.get(), userManagerProvider.get(), mainSchedulerProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new FeedbackPresenterFactory(
        membersInjector, apiServiceProvider, userManagerProvider, mainSchedulerProvider);
  }
}
