/*
 * Switches resetPassword's chain from the set-password response to syncUserInfo, whose Boolean
 * then reaches SetPasswordResultMapper; the response content itself is never read.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class AfterSetPasswordRefresh implements Function<Response, ObservableSource<Boolean>> {
  private final UserManagerImpl manager;

  AfterSetPasswordRefresh(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public ObservableSource<Boolean> apply(Response response) {
    return manager.syncUserInfo();
  }
}
