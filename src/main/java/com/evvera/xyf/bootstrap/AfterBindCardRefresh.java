/*
 * Ignores the bank-card binding response and continues with syncUserInfo, so the cached-identity
 * branch of bindBankCard emits that refresh's Boolean instead.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class AfterBindCardRefresh implements Function<Response, ObservableSource<Boolean>> {
  private final UserManagerImpl manager;

  AfterBindCardRefresh(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public ObservableSource<Boolean> apply(Response response) {
    return manager.syncUserInfo();
  }
}
