/*
 * Ends resetPassword by marking the user logged in, saving the phone number as last mobile and
 * posting the same code-1 event as login, without a second user sync.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.rx2.RxBus;

import io.reactivex.functions.Function;

final class SetPasswordResultMapper implements Function<Boolean, Boolean> {
  private final UserManagerImpl manager;
  private final String phoneNumber;

  SetPasswordResultMapper(UserManagerImpl manager, String phoneNumber) {
    this.manager = manager;
    this.phoneNumber = phoneNumber;
  }

  @Override public Boolean apply(Boolean response) {
    // Any non-null Boolean, false included, yields true.
    if (response != null) {
      manager.preferences.edit()
          .putBoolean("UserManagerImpl_user_login", true)
          .putString("UserManagerImpl_user_last_mobile", phoneNumber)
          .commit();
      RxBus.post(new LoginStatusChangedEvent(1));
      return true;
    }
    return false;
  }
}
