/*
 * Merges the user-info and credit-score responses from syncUserInfo into the manager's shared User
 * and returns that same object, or null when either response is null.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.User;
import com.evvera.xyf.model.UserInfo;

import io.reactivex.functions.BiFunction;

final class UserZipper implements BiFunction<Response, Response, User> {
  private final UserManagerImpl manager;

  UserZipper(UserManagerImpl manager) {
    this.manager = manager;
  }

  @Override public User apply(Response userInfoResponse,
      Response creditScoreResponse) {
    if (userInfoResponse != null && creditScoreResponse != null) {
      UserInfo userInfo = (UserInfo) userInfoResponse.getData();
      CreditScoreInfo creditScoreInfo = (CreditScoreInfo) creditScoreResponse.getData();
      // A new User takes both values as given, even null; an existing one keeps its old value for
      // any field whose new data is null, so a null score leaves the last saved score in place.
      if (manager.user == null) {
        manager.user = new User();
        manager.user.setUserInfo(userInfo);
        manager.user.setCreditScoreInfo(creditScoreInfo);
      } else {
        if (userInfo != null) {
          manager.user.setUserInfo(userInfo);
        }
        if (creditScoreInfo != null) {
          manager.user.setCreditScoreInfo(creditScoreInfo);
        }
      }
      return manager.user;
    }
    return null;
  }
}
