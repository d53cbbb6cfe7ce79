package com.evvera.xyf.presenter;

import com.evvera.xyf.model.OperatorVerifyResult;
import com.evvera.xyf.model.Response;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class VerifyResultPoller
    implements Function<Response, ObservableSource<Response<OperatorVerifyResult>>> {

  final CreditAuthPresenter presenter;

  VerifyResultPoller(CreditAuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final ObservableSource<Response<OperatorVerifyResult>> apply(
      Response response) throws Exception {
    // Each upstream response starts a fresh detectVerifyResult poll, retried per ErrorRetryMapper.
    // The 2-minute timeout applies to the retried chain as a whole.
    return presenter.apiService.detectVerifyResult()
        .flatMap(new VerifyResultChecker(this))
        .retryWhen(ErrorRetryMapper.getInstance())
        .timeout(2, TimeUnit.MINUTES);
  }
}
