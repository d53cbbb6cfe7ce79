/*
 * The constructor is private, so it is built only through create with two providers. Each
 * injectMembers call takes one value from each provider. The Router from navigatorProvider goes
 * into the field named router.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.CashRecordListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets GetCashRecordFragment's presenter and router.
 */
public final class GetCashRecordFragmentMembersInjector implements MembersInjector {
  private final Provider<CashRecordListPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private GetCashRecordFragmentMembersInjector(Provider<CashRecordListPresenter> presenterProvider,
      Provider<Router> navigatorProvider) {
    // These asserts check the providers only when assertions are enabled. Otherwise a null
    // provider is kept and fails on its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GetCashRecordFragment> create(Provider<CashRecordListPresenter> presenterProvider,
      Provider<Router> navigatorProvider) {
    return new GetCashRecordFragmentMembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // Null passes the cast and is stopped by the explicit check. A different class fails the cast
    // with a ClassCastException.
    GetCashRecordFragment injectee = (GetCashRecordFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
    injectee.router = navigatorProvider.get();
  }
}
