/*
 * A Dagger members injector for BillMonthlyFragment. Each injectMembers call takes one
 * MonthlyBillPresenter from the provider and stores it as the fragment's presenter.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.presenter.MonthlyBillPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillMonthlyFragmentMembersInjector implements MembersInjector {
  private final Provider<MonthlyBillPresenter> presenterProvider;

  private BillMonthlyFragmentMembersInjector(Provider<MonthlyBillPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillMonthlyFragment> create(Provider<MonthlyBillPresenter> presenterProvider) {
    return new BillMonthlyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast to BillMonthlyFragment checks the class, and the presenter field is then written
    // through the LifeCycleFragment base type. A null reference passes the cast but not the check
    // below.
    LifeCycleFragment injectee = (BillMonthlyFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
  }
}
