/*
 * Supplies a SmallAwardLimitFragment with its CreditVerifyPresenter, Router and UserManager.
 * create keeps three providers, and each injectMembers call asks each one for a value and writes
 * it into the presenter, navigator and userManager fields directly. Because of these direct writes
 * the fields must be non-private, and they hold nothing injected before this runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.CreditVerifyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAwardLimitFragmentMembersInjector
    implements MembersInjector<SmallAwardLimitFragment> {
  private final Provider<CreditVerifyPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private SmallAwardLimitFragmentMembersInjector(
      Provider<CreditVerifyPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    // Effective only when assertions are enabled; otherwise a null provider is accepted and the
    // failure appears as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(SmallAwardLimitFragment instance) {
    // Fails fast with a readable message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written presenter first; if a later provider throws, the earlier fields keep their new
    // values.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<SmallAwardLimitFragment> create(
      Provider<CreditVerifyPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new SmallAwardLimitFragmentMembersInjector(
        presenterProvider, navigatorProvider, userManagerProvider);
  }
}
