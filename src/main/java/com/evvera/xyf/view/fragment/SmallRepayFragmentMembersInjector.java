/*
 * Injects a SmallRepayPresenter and a Router into a SmallRepayFragment. create stores both
 * providers; each injectMembers call reads one value from each and assigns it straight into the
 * presenter and router fields, which must be non-private.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.SmallRepayPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallRepayFragmentMembersInjector
    implements MembersInjector<SmallRepayFragment> {
  private final Provider<SmallRepayPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private SmallRepayFragmentMembersInjector(
      Provider<SmallRepayPresenter> presenterProvider,
      Provider<Router> navigatorProvider) {
    // These assertions only take effect when enabled; otherwise a null provider surfaces later as
    // a NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SmallRepayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The navigatorProvider value is stored in the field named router.
    instance.router = navigatorProvider.get();
  }

  public static MembersInjector<SmallRepayFragment> create(
      Provider<SmallRepayPresenter> presenterProvider,
      Provider<Router> navigatorProvider) {
    return new SmallRepayFragmentMembersInjector(presenterProvider, navigatorProvider);
  }
}
