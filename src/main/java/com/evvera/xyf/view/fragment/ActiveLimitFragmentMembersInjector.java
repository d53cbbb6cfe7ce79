/*
 * Dagger members injector that fills ActiveLimitFragment's presenter, navigator and appConfig
 * fields from three providers, calling each provider once per injectMembers.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.CreditAuthPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveLimitFragmentMembersInjector
    implements MembersInjector<ActiveLimitFragment> {
  private final Provider<CreditAuthPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> configProvider;

  private ActiveLimitFragmentMembersInjector(Provider<CreditAuthPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<AppConfig> configProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ActiveLimitFragment> create(
      Provider<CreditAuthPresenter> presenterProvider, Provider<Router> routerProvider,
      Provider<AppConfig> configProvider) {
    return new ActiveLimitFragmentMembersInjector(presenterProvider, routerProvider, configProvider);
  }

  /**
   * Fields are assigned in the order presenter, navigator, appConfig; if a provider throws, the
   * fields assigned before it stay set.
   */
  @Override public void injectMembers(ActiveLimitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The Router instance lands in the field named navigator.
    instance.navigator = routerProvider.get();
    instance.appConfig = configProvider.get();
  }
}
