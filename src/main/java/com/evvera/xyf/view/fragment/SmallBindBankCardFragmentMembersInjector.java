/*
 * Injects a BankCardPresenter and a Router into a SmallBindBankCardFragment. create keeps both
 * providers; injectMembers asks each for a value and assigns it straight to the fragment's
 * presenter and router fields, which must therefore be non-private.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.BankCardPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallBindBankCardFragmentMembersInjector
    implements MembersInjector<SmallBindBankCardFragment> {
  private final Provider<BankCardPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private SmallBindBankCardFragmentMembersInjector(
      Provider<BankCardPresenter> presenterProvider, Provider<Router> navigatorProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails at get() during
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SmallBindBankCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The provider is named navigatorProvider, but its value lands in the fragment's field called
    // router.
    instance.router = navigatorProvider.get();
  }

  public static MembersInjector<SmallBindBankCardFragment> create(
      Provider<BankCardPresenter> presenterProvider, Provider<Router> navigatorProvider) {
    return new SmallBindBankCardFragmentMembersInjector(presenterProvider, navigatorProvider);
  }
}
