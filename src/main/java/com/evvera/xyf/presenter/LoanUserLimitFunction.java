package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.Observable;

public final class LoanUserLimitFunction implements io.reactivex.functions.Function {
  private final LoanPresenter presenter;

  public LoanUserLimitFunction(LoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    LoanPresenter presenter = this.presenter;
    Response resp = (Response) obj;
    // A failed response is re-emitted unchanged, so one downstream handler receives either it or
    // the user-limit result.
    return resp.isSuccess() ? presenter.apiService.getUserLimit() : Observable.just(resp);
  }
}
