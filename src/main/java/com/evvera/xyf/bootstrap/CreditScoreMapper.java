/*
 * Stores a calculated credit score on the manager's shared user and persists it, mapping
 * refreshCredit's response to true, or to false when the response or its data is null.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.User;

import io.reactivex.functions.Function;

final class CreditScoreMapper implements Function<Response, Boolean> {
  private final UserManagerImpl manager;

  CreditScoreMapper(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public Boolean apply(Response response) {
    if (response != null && response.getData() != null) {
      CreditScoreInfo creditScoreInfo = (CreditScoreInfo) response.getData();
      // Creates an empty User when none is loaded, so the score can be saved before any user info
      // exists.
      if (manager.user == null) {
        manager.user = new User();
      }
      manager.user.setCreditScoreInfo(creditScoreInfo);
      manager.saveUser(manager.user);
      return true;
    }
    return false;
  }
}
