/*
 * Replaces the login response with the manager's syncUserInfo stream, so login reaches
 * LoginResultMapper only after user and credit data have been fetched and saved.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class AfterLoginRefresh implements Function<Response, ObservableSource<Boolean>> {
  private final UserManagerImpl manager;

  AfterLoginRefresh(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public ObservableSource<Boolean> apply(Response response) {
    return manager.syncUserInfo();
  }
}
