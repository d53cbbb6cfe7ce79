package com.evvera.xyf.presenter;

import com.evvera.xyf.model.OperatorVerifyResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class VerifyResultChecker
    implements Function<Response<OperatorVerifyResult>, Observable<Response<OperatorVerifyResult>>> {

  final VerifyResultPoller poller;

  VerifyResultChecker(VerifyResultPoller poller) {
    this.poller = poller;
  }

  @Override
  public final Observable<Response<OperatorVerifyResult>> apply(Response<OperatorVerifyResult> response)
      throws Exception {
    // Missing data and "waiting" both become a bare Throwable. "failed" becomes an ApiException
    // carrying the server description. Every other result passes through.
    if (response.getData() == null) {
      return Observable.error(new Throwable());
    } else {
      if (response.getData() != null) {
        if ("waiting".equals(response.getData().getVerifyResult())) {
          return Observable.error(new Throwable());
        } else if ("failed".equals(response.getData().getVerifyResult())) {
          return Observable.error(new ApiException(response.getData().getDescription()));
        }
      }
      return Observable.just(response);
    }
  }
}
