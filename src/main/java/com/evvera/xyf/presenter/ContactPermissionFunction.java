package com.evvera.xyf.presenter;

import io.reactivex.Observable;

final class ContactPermissionFunction implements io.reactivex.functions.Function {
  private final CreditVerifyPresenter presenter;

  ContactPermissionFunction(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    CreditVerifyPresenter presenter = this.presenter;
    // A denial completes empty. On grant, true is emitted directly unless isContactFlagSet() holds;
    // then dataReporter.isContactsRequired() decides.
    return ((Boolean) obj).booleanValue() ? presenter.userManager.isContactFlagSet() ? presenter.dataReporter.isContactsRequired() : Observable.just(Boolean.valueOf(true)) : Observable.empty();
  }
}
