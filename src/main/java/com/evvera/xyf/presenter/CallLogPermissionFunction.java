package com.evvera.xyf.presenter;

import io.reactivex.Observable;

final class CallLogPermissionFunction implements io.reactivex.functions.Function {
  private final CreditVerifyPresenter presenter;

  CallLogPermissionFunction(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    CreditVerifyPresenter presenter = this.presenter;
    // A denial completes empty. On grant, true is emitted directly unless the call-log flag is set;
    // then dataReporter.isCallLogRequired() decides.
    return ((Boolean) obj).booleanValue() ? presenter.userManager.isCallLogFlagSet() ? presenter.dataReporter.isCallLogRequired() : Observable.just(Boolean.valueOf(true)) : Observable.empty();
  }
}
