/*
 * A shared stateless mapper that reduces an API response to its isSuccess flag; setPayPassword
 * uses it as the step after the pay-salt request.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.model.Response;

import io.reactivex.functions.Function;

final class ResponseSuccessMapper implements Function<Response, Boolean> {
  private static final ResponseSuccessMapper INSTANCE = new ResponseSuccessMapper();

  private ResponseSuccessMapper() {
  }

  public static Function<Response, Boolean> getInstance() {
    return INSTANCE;
  }

  @Override public Boolean apply(Response response) {
    return response.isSuccess();
  }
}
