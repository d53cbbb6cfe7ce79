package com.evvera.xyf.presenter;

import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Creates a new LogoutPresenter on each get(). Member injection runs after the constructor, so
 * injected fields are not yet set while it runs.
 */
public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Scheduler> schedulerProvider;

  private LogoutPresenterFactory(
      MembersInjector<LogoutPresenter> membersInjector,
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
  public LogoutPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LogoutPresenter(userManagerProvider.get(), schedulerProvider.get()));
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LogoutPresenterFactory(membersInjector, userManagerProvider, schedulerProvider);
  }
}
