package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.functions.Function;

final class PaySaltEncryptMapper implements Function<Response, String> {
  private final String mobile;

  PaySaltEncryptMapper(String mobile) {
    this.mobile = mobile;
  }

  /**
   * Returns "" when no salt arrives. The mobile field holds the password passed from
   * fetchToken(String).
   */
  @Override public String apply(Response response) {
    if (response.getData() == null) {
      return "";
    } else {
      return CryptoUtils.md5Concat(((Salt) response.getData()).getSalt(), String.valueOf(mobile));
    }
  }
}
