/*
 * Dagger members injector: create stores the three providers, and each injectMembers call asks
 * every provider once and assigns the result into the fragment.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.FaceIdCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter, router and userManager fields of an AuthFaceIDCardFragment from three
 * providers.
 */
public final class AuthFaceIDCardFragmentMembersInjector
    implements MembersInjector<AuthFaceIDCardFragment> {
  private final Provider<FaceIdCardPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  private AuthFaceIDCardFragmentMembersInjector(Provider<FaceIdCardPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<UserManager> userManagerProvider) {
    // Checked only when assertions are enabled; with them off a null provider is stored and fails
    // on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The public entry point, since the constructor is private.
   */
  public static MembersInjector<AuthFaceIDCardFragment> create(
      Provider<FaceIdCardPresenter> presenterProvider, Provider<Router> routerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthFaceIDCardFragmentMembersInjector(presenterProvider, routerProvider,
        userManagerProvider);
  }

  @Override public void injectMembers(AuthFaceIDCardFragment instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in order presenter, router, userManager; if a later provider throws, the earlier
    // fields remain set.
    instance.presenter = presenterProvider.get();
    instance.router = routerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
