/*
 * Builds FaceAuthPresenter instances for a Dagger graph: create stores one MembersInjector and
 * five providers. Each get call pulls dependencies from the providers, constructs a presenter with
 * them, then runs the members injector on it. Nothing is cached, so every get yields a new
 * presenter.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FaceAuthPresenterFactory implements Factory<FaceAuthPresenter> {
  /**
   * Performs field and method injection on an already constructed presenter; despite its name it
   * is not a Provider.
   */
  private final MembersInjector< FaceAuthPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FlagStore> dataReporterProvider;
  private final Provider<AppConfig> appConfigProvider;

  private FaceAuthPresenterFactory(MembersInjector<FaceAuthPresenter> presenterProvider,
                              Provider<ApiService> apiServiceProvider,
                              Provider<Scheduler> schedulerProvider,
                              Provider<UserManager> userManagerProvider,
                              Provider<FlagStore> dataReporterProvider,
                              Provider<AppConfig> appConfigProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored as is and
    // only fails once get uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static Factory<FaceAuthPresenter> create(
          MembersInjector<FaceAuthPresenter> presenterProvider,
          Provider<ApiService> apiServiceProvider,
          Provider<Scheduler> schedulerProvider,
          Provider<UserManager> userManagerProvider,
          Provider<FlagStore> dataReporterProvider,
          Provider<AppConfig> appConfigProvider) {
    return new FaceAuthPresenterFactory(
        presenterProvider,
            apiServiceProvider, schedulerProvider, userManagerProvider, dataReporterProvider, appConfigProvider);
  }

  @Override
  public final FaceAuthPresenter get() {
      // The presenter is constructed first, so its constructor cannot rely on injected members;
      // injectMembers then fills them and returns that same instance.
      return MembersInjectors.injectMembers(
              presenterProvider,
              new FaceAuthPresenter(
                      apiServiceProvider.get(),
                      schedulerProvider.get(),
                      userManagerProvider.get(),
                      dataReporterProvider.get(),
                      appConfigProvider.get()));
  }
}
