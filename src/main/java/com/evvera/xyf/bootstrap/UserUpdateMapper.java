/*
 * Last step of syncUserInfo: persists the manager's user, which UserZipper has just updated, and
 * maps a non-null merge result to true.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.User;

import io.reactivex.functions.Function;

final class UserUpdateMapper implements Function<User, Boolean> {
  private final UserManagerImpl manager;

  UserUpdateMapper(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public Boolean apply(User user) {
    if (user != null) {
      manager.saveUser(manager.user);
      return true;
    }
    return false;
  }
}
