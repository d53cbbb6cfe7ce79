/*
 * Dagger members injector that sets ActiveLimitOcrFaceFragment's presenter and navigator from two
 * providers each time injectMembers runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.FaceAuthPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveLimitOcrFaceFragmentMembersInjector
    implements MembersInjector<ActiveLimitOcrFaceFragment> {
  private final Provider<FaceAuthPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private ActiveLimitOcrFaceFragmentMembersInjector(Provider<FaceAuthPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    // Assertions guard the providers only when enabled; with them off, a null provider surfaces as
    // a NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ActiveLimitOcrFaceFragment> create(
      Provider<FaceAuthPresenter> presenterProvider, Provider<Router> routerProvider) {
    return new ActiveLimitOcrFaceFragmentMembersInjector(presenterProvider, routerProvider);
  }

  @Override public void injectMembers(ActiveLimitOcrFaceFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The Router goes into the field named navigator.
    instance.navigator = routerProvider.get();
  }
}
