/*
 * Supplies VerificationCodePresenter instances to Dagger. Every get pulls an ApiService, a
 * UserManager and a Scheduler from the providers, builds a new presenter from them in that order,
 * and passes it through the members injector before returning it. Construction is reachable only
 * through create.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class VerificationCodePresenterFactory implements Factory<VerificationCodePresenter> {

  private final MembersInjector<VerificationCodePresenter>
      membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private VerificationCodePresenterFactory(
      MembersInjector<VerificationCodePresenter>
          membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    // These null checks are active only with assertions enabled; a missing provider otherwise
    // fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerificationCodePresenter get() {
    // Injection happens after construction, so anything the injector sets is unavailable inside
    // the presenter's constructor.
    return (VerificationCodePresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new VerificationCodePresenter(
                apiServiceProvider.get(),
                userManagerProvider.get(),
                schedulerProvider.get()));
  }

  /**
   * Returns the factory as the Factory interface; each call creates a new factory wrapping the
   * given providers.
   */
  public static Factory<VerificationCodePresenter> create(
      MembersInjector<VerificationCodePresenter>
          membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new VerificationCodePresenterFactory(
        membersInjector, apiServiceProvider, userManagerProvider, schedulerProvider);
  }
}
