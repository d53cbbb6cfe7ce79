/*
 * Receives each User that restoreSession's store subscription emits and sets it as the manager's
 * in-memory user.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.User;

import io.reactivex.functions.Consumer;

final class UserConsumer implements Consumer<User> {
  private final UserManagerImpl manager;

  UserConsumer(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public void accept(User user) {
    manager.user = user;
  }
}
