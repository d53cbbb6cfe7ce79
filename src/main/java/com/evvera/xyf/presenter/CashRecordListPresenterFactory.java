/*
 * Builds CashRecordListPresenter for Dagger. Each get pulls an ApiService and a Scheduler from
 * their providers, constructs a new presenter with them, and then runs the members injector on it
 * before returning it. The constructor is private, so create is the only way to obtain the
 * factory.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CashRecordListPresenterFactory implements Factory<CashRecordListPresenter> {

  private final MembersInjector<CashRecordListPresenter>
          membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private CashRecordListPresenterFactory(
          MembersInjector<CashRecordListPresenter>
                  membersInjector,
          Provider<ApiService> apiServiceProvider,
          Provider<Scheduler> schedulerProvider) {
    // These asserts check for null only when assertions are enabled at runtime; otherwise a null
    // provider fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CashRecordListPresenter get() {
    // Member injection runs after construction, so fields filled by the injector are not yet set
    // while the constructor runs.
    return (CashRecordListPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new CashRecordListPresenter(
                apiServiceProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CashRecordListPresenter> create(
          MembersInjector<CashRecordListPresenter>
                  membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CashRecordListPresenterFactory(
        membersInjector, apiServiceProvider, schedulerProvider);
  }
}
