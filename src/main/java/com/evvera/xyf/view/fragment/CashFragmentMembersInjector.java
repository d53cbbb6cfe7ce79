/*
 * A Dagger members injector for CashFragment. Each injectMembers call pulls one value from each of
 * five providers into the presenter, navigator, appConfig, userManager and dataReporter fields.
 * The constructor is private, so create is the only way to build it.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.LimitPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashFragmentMembersInjector implements MembersInjector {
  private final Provider<LimitPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FlagStore> dataReporterProvider;

  private CashFragmentMembersInjector(Provider<LimitPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FlagStore> dataReporterProvider) {
    // Each assert runs only when assertions are enabled. Without them, a null provider is stored
    // and surfaces as a NullPointerException on the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
  }

  public static MembersInjector<CashFragment> create(Provider<LimitPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FlagStore> dataReporterProvider) {
    return new CashFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider, userManagerProvider, dataReporterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // A null instance survives the cast and is rejected by the explicit check. An object of any
    // other class fails the cast with a ClassCastException before any field is touched.
    CashFragment injectee = (CashFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order. If a provider throws, the fields above it are already set
    // and those below keep their earlier values.
    injectee.presenter = presenterProvider.get();
    injectee.navigator = navigatorProvider.get();
    injectee.appConfig = appConfigProvider.get();
    injectee.userManager = userManagerProvider.get();
    // The FlagStore provider, held as dataReporterProvider, fills the dataReporter field. Keep these
    // names paired when editing.
    injectee.dataReporter = dataReporterProvider.get();
  }
}
