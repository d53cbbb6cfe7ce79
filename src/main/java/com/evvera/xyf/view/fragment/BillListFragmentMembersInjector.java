/*
 * A Dagger members injector that sets a BillListFragment's presenter from the provider given to
 * create. It fetches a value on each injectMembers call.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.presenter.BillListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillListFragmentMembersInjector implements MembersInjector {
  private final Provider<BillListPresenter> presenterProvider;

  private BillListFragmentMembersInjector(Provider<BillListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillListFragment> create(Provider<BillListPresenter> presenterProvider) {
    return new BillListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // Casting to BillListFragment checks the class, while the LifeCycleFragment type of the local
    // is what exposes the presenter field. A null passes the cast and is stopped below.
    LifeCycleFragment injectee = (BillListFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
  }
}
