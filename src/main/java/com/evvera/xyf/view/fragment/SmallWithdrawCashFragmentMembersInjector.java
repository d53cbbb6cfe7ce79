/*
 * Injects a SmallWithdrawCashPresenter, a Router and an AppConfig into a
 * SmallWithdrawCashFragment. The factory method create keeps three providers; injectMembers asks
 * each for a value and writes it directly into the presenter, navigator and appConfig fields.
 * Those fields must be non-private, and the fragment holds nothing injected until this runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallWithdrawCashFragmentMembersInjector
    implements MembersInjector<SmallWithdrawCashFragment> {
  private final Provider<SmallWithdrawCashPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SmallWithdrawCashFragmentMembersInjector(
      Provider<SmallWithdrawCashPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is kept and throws at
    // its get() call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(SmallWithdrawCashFragment instance) {
    // Stops before any provider is queried, with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fixed order: if a provider throws, earlier fields keep their new values and later ones keep
    // their old ones.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<SmallWithdrawCashFragment> create(
      Provider<SmallWithdrawCashPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SmallWithdrawCashFragmentMembersInjector(
        presenterProvider, navigatorProvider, appConfigProvider);
  }
}
