package com.evvera.xyf.presenter;

import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Creates a new UserProfilePresenter on each get(). Member injection runs after the constructor, so
 * injected fields are not yet set while it runs.
 */
public final class UserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private final MembersInjector<UserProfilePresenter> membersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Scheduler> schedulerProvider;

  private UserProfilePresenterFactory(
      MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    // Null checks take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserProfilePresenter(userManagerProvider.get(), schedulerProvider.get()));
  }

  public static Factory<UserProfilePresenter> create(
      MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UserProfilePresenterFactory(membersInjector, userManagerProvider, schedulerProvider);
  }
}
