package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.functions.Function;

final class PaySaltEncryptMapper implements Function<Response, String> {
  private final String payPassword;

  PaySaltEncryptMapper(String payPassword) {
    this.payPassword = payPassword;
  }

  /**
   * Returns "" when no salt arrives. The payPassword field holds the password passed from
   * encryptPayPassword(String).
   */
  @Override public String apply(Response response) {
    if (response.getData() == null) {
      return "";
    } else {
      return CryptoUtils.md5Concat(((Salt) response.getData()).getSalt(), String.valueOf(payPassword));
    }
  }
}
