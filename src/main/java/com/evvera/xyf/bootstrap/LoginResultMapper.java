/*
 * Final step of login: on a Boolean from the user refresh, it marks the user logged in, remembers
 * the phone number, starts one more background sync and posts login event code 1.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.rx2.RxBus;

import io.reactivex.functions.Function;

final class LoginResultMapper implements Function<Boolean, Boolean> {
  private final UserManagerImpl manager;
  private final String phoneNumber;

  LoginResultMapper(UserManagerImpl manager, String phoneNumber) {
    this.manager = manager;
    this.phoneNumber = phoneNumber;
  }

  @Override public Boolean apply(Boolean response) {
    // Any non-null value counts, including false from the refresh.
    if (response != null) {
      manager.preferences.edit()
          .putBoolean("UserManagerImpl_user_login", true)
          .putString("UserManagerImpl_user_last_mobile", phoneNumber)
          .commit();
      // The result is discarded and errors go to ErrorLogConsumer, not to the login caller.
      manager.syncUserInfo()
          .subscribe(EmptyConsumer.getInstance(), ErrorLogConsumer.getInstance());
      RxBus.post(new LoginStatusChangedEvent(1));
      return true;
    }
    return false;
  }
}
