/*
 * A Dagger members injector that gives a BillDetailFragment its presenter, asking the provider
 * passed to create once per injectMembers call.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.presenter.PaymentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillDetailFragmentMembersInjector implements MembersInjector {
  private final Provider<PaymentPresenter> presenterProvider;

  private BillDetailFragmentMembersInjector(Provider<PaymentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDetailFragment> create(Provider<PaymentPresenter> presenterProvider) {
    return new BillDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The local is typed as LifeCycleFragment, so the presenter field is reached through that base
    // type. The cast still rejects any other class with a ClassCastException.
    LifeCycleFragment injectee = (BillDetailFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
  }
}
