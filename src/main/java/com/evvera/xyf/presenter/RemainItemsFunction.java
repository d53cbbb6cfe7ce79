package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.Observable;

public final class RemainItemsFunction implements io.reactivex.functions.Function {
  private final CreditVerifyPresenter presenter;

  public RemainItemsFunction(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    CreditVerifyPresenter presenter = this.presenter;
    Response resp = (Response) obj;
    // A failed response completes empty, so remain items are not reloaded and nothing reaches
    // downstream.
    return resp.isSuccess() ? presenter.apiService.getRemianItems() : Observable.empty();
  }
}
