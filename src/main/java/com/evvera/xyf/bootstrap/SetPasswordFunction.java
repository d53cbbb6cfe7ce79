/*
 * Second step of resetPassword: hashes the trimmed new password with the salt returned for the
 * phone number via md5Concat, then calls setPassword with the number and hash.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class SetPasswordFunction implements Function<Response, ObservableSource<? extends Response>> {
  private final UserManagerImpl manager;
  private final String loginPassword;
  private final String phoneNumber;

  SetPasswordFunction(UserManagerImpl manager, String loginPassword, String phoneNumber) {
    this.manager = manager;
    this.loginPassword = loginPassword;
    this.phoneNumber = phoneNumber;
  }

  @Override public ObservableSource<? extends Response> apply(Response response) {
    // A null salt response completes with no item, so neither the refresh nor
    // SetPasswordResultMapper runs.
    if (response == null) {
      return Observable.empty();
    }
    String password = CryptoUtils.md5Concat(((Salt) response.getData()).getSalt(), loginPassword);
    return manager.apiService.setPassword(phoneNumber, password);
  }
}
