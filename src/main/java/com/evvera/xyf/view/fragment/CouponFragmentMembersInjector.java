/*
 * A Dagger members injector for CouponFragment. It is built through create with three providers,
 * and on each injectMembers call it writes one value from each into the presenter, navigator and
 * appConfig fields, in that order.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.CouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponFragmentMembersInjector implements MembersInjector {
  private final Provider<CouponPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CouponFragmentMembersInjector(Provider<CouponPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CouponFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The explicit check is needed because a null reference passes the cast. An object of the
    // wrong class fails the cast itself with a ClassCastException.
    CouponFragment injectee = (CouponFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
    injectee.navigator = navigatorProvider.get();
    injectee.appConfig = appConfigProvider.get();
  }
}
