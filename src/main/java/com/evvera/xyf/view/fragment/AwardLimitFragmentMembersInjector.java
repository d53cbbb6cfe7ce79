/*
 * A Dagger members injector that fills four AwardLimitFragment fields (presenter, navigator,
 * appConfig and userManager) from the providers passed to create. The constructor is private, so
 * create is the only way to build it. Each injectMembers call asks every provider for a value.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.CreditLimitPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AwardLimitFragmentMembersInjector implements MembersInjector {
  private final Provider<CreditLimitPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private AwardLimitFragmentMembersInjector(Provider<CreditLimitPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AwardLimitFragment> create(Provider<CreditLimitPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    return new AwardLimitFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider, userManagerProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes first, so an object of another class fails here with a ClassCastException.
    // Null passes the cast and is caught by the check below.
    AwardLimitFragment injectee = (AwardLimitFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
    injectee.navigator = navigatorProvider.get();
    injectee.appConfig = appConfigProvider.get();
    injectee.userManager = userManagerProvider.get();
  }
}
