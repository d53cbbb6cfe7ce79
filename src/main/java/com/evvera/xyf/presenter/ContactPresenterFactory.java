package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds ContactPresenter for Dagger. The constructor and get() both take the providers in the
 * same order as the presenter's constructor parameters.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {

  private final MembersInjector<ContactPresenter> presenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FlagStore> dataReporterProvider;
  private final Provider<AppConfig> appConfigProvider;

  private ContactPresenterFactory(
          MembersInjector<ContactPresenter> presenterMembersInjector,
          Provider<ApiService> apiServiceProvider,
          Provider<Scheduler> mainSchedulerProvider,
          Provider<UserManager> userManagerProvider,
          Provider<FlagStore> dataReporterProvider,
          Provider<AppConfig> appConfigProvider) {
    // Java checks these asserts only when assertions are enabled. Otherwise a null provider is
    // stored and only fails later, in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Every call makes a new presenter and calls each provider once. Member injection runs after the
   * constructor, so injected members are not set yet inside the constructor.
   */
  @Override
  public ContactPresenter get() {
    return MembersInjectors.injectMembers(
            presenterMembersInjector,
            new ContactPresenter(
                    apiServiceProvider.get(),
                    mainSchedulerProvider.get(),
                    userManagerProvider.get(),
                    dataReporterProvider.get(), appConfigProvider.get()));
  }

  /**
   * This is the only way to get an instance, because the constructor is private.
   */
  public static Factory<ContactPresenter> create(
          MembersInjector<ContactPresenter> presenterMembersInjector,
          Provider<ApiService> apiServiceProvider,
          Provider<Scheduler> mainSchedulerProvider,
          Provider<UserManager> userManagerProvider,
          Provider<FlagStore> dataReporterProvider,
          Provider<AppConfig> appConfigProvider) {
    return new ContactPresenterFactory(
            presenterMembersInjector,
            apiServiceProvider,
            mainSchedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);
  }
}
