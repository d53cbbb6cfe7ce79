/*
 * It is built only through create, which takes three providers. Each injectMembers call reads one
 * value from each and writes them in order: presenter, then router (from navigatorProvider), then
 * appConfig. If a get call throws, the fields before it are already set.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for GetCashRecordParticularsFragment: presenter, router and appConfig.
 */
public final class GetCashRecordParticularsFragmentMembersInjector implements MembersInjector {
  private final Provider<GetCashRecordParticularsPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private GetCashRecordParticularsFragmentMembersInjector(
      Provider<GetCashRecordParticularsPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    // Each assert runs only when assertions are enabled. In a build without them, a null provider
    // is stored and surfaces as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GetCashRecordParticularsFragment> create(
      Provider<GetCashRecordParticularsPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GetCashRecordParticularsFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast rejects objects of other classes with a ClassCastException. A null passes it and
    // triggers the NullPointerException below before any provider is asked.
    GetCashRecordParticularsFragment injectee = (GetCashRecordParticularsFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
    injectee.router = navigatorProvider.get();
    injectee.appConfig = appConfigProvider.get();
  }
}
