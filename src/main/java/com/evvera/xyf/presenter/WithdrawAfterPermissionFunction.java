package com.evvera.xyf.presenter;

import io.reactivex.Observable;

final class WithdrawAfterPermissionFunction implements io.reactivex.functions.Function {
  private final LoanPresenter presenter;

  WithdrawAfterPermissionFunction(LoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    LoanPresenter presenter = this.presenter;
    // A false input completes empty, so downstream sees no item. A non-Boolean input throws
    // ClassCastException.
    return ((Boolean) obj).booleanValue() ? presenter.dataReporter.isLocationRequired("xjd_withdraw") : Observable.empty();
  }
}
