/*
 * Second step of login: takes the salt from getSalt's response, hashes the trimmed password with
 * it via md5Concat, and sends the phone number and hash to the login API.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class LoginFunction implements Function<Response, ObservableSource<? extends Response>> {
  private final UserManagerImpl manager;
  private final String loginPassword;
  private final String phoneNumber;

  LoginFunction(UserManagerImpl manager, String loginPassword, String phoneNumber) {
    this.manager = manager;
    this.loginPassword = loginPassword;
    this.phoneNumber = phoneNumber;
  }

  @Override public ObservableSource<? extends Response> apply(Response response) {
    // A null response completes this step with no item, so neither the user refresh nor
    // LoginResultMapper runs.
    if (response == null) {
      return Observable.empty();
    }
    String password = CryptoUtils.md5Concat(((Salt) response.getData()).getSalt(), loginPassword);
    return manager.apiService.login(phoneNumber, password);
  }
}
