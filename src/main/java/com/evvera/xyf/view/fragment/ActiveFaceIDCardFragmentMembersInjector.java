/*
 * Fills the presenter, navigator and userManager fields of an ActiveFaceIDCardFragment from three
 * Dagger providers. create builds the injector; each injectMembers call then asks every provider
 * for a value and writes it straight into the fragment's fields. Those fields are therefore
 * non-private and hold nothing injected until this runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.IdCardOcrPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveFaceIDCardFragmentMembersInjector
    implements MembersInjector<ActiveFaceIDCardFragment> {
  private final Provider<IdCardOcrPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private ActiveFaceIDCardFragmentMembersInjector(
      Provider<IdCardOcrPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(ActiveFaceIDCardFragment instance) {
    // An explicit check with a clear message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; if a provider throws, earlier fields stay set and later
    // ones keep their previous values.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<ActiveFaceIDCardFragment> create(
      Provider<IdCardOcrPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActiveFaceIDCardFragmentMembersInjector(
        presenterProvider, navigatorProvider, userManagerProvider);
  }
}
