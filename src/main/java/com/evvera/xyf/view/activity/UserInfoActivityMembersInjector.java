/*
 * A Dagger members injector that sets UserInfoActivity's presenter field from a provider. create
 * wraps one provider, and each injectMembers call assigns whatever that provider returns.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.presenter.UserProfilePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserProfilePresenter> presenterProvider;

  private UserInfoActivityMembersInjector(Provider<UserProfilePresenter> presenterProvider) {
    // This assert only checks when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserProfilePresenter> presenterProvider) {
    return new UserInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
