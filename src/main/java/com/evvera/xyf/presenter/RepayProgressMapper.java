/*
 * Chains a repay submission to its progress query. Given a submit response, it fetches the repay
 * progress for the returned pay ID, or it emits an ApiException error when the response carries no
 * data.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.RepaySubmitResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RepayProgressMapper implements Function {
  private final GetCashRecordParticularsPresenter presenter;

  RepayProgressMapper(GetCashRecordParticularsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object response) {
    // The raw Function type makes this cast unchecked; a non-Response input throws
    // ClassCastException.
    Response<RepaySubmitResult> r = (Response<RepaySubmitResult>) response;
    return r.getData() != null
        ? presenter.apiService.getRepayResultProgress(r.getData().getPayId())
        : Observable.error(new ApiException("无法获取支付单号"));
  }
}
