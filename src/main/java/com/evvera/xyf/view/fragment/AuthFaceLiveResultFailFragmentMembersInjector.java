/*
 * Dagger members injector: create keeps three providers, and injectMembers asks each once per call
 * and writes the results into the fragment's fields.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.FaceLivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter, router and userManager fields of an AuthFaceLiveResultFailFragment from
 * three providers.
 */
public final class AuthFaceLiveResultFailFragmentMembersInjector
    implements MembersInjector<AuthFaceLiveResultFailFragment> {
  private final Provider<FaceLivePresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  private AuthFaceLiveResultFailFragmentMembersInjector(
      Provider<FaceLivePresenter> presenterProvider, Provider<Router> routerProvider,
      Provider<UserManager> userManagerProvider) {
    // Assertions run only when enabled; otherwise a null provider is kept and throws
    // NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The only public way to build this injector, since the constructor is private.
   */
  public static MembersInjector<AuthFaceLiveResultFailFragment> create(
      Provider<FaceLivePresenter> presenterProvider, Provider<Router> routerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthFaceLiveResultFailFragmentMembersInjector(presenterProvider, routerProvider,
        userManagerProvider);
  }

  @Override public void injectMembers(AuthFaceLiveResultFailFragment instance) {
    // A null target fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is presenter, router, userManager; a throwing provider leaves the earlier fields
    // already assigned.
    instance.presenter = presenterProvider.get();
    instance.router = routerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
