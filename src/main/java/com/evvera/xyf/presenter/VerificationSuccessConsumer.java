/*
 * Success callback for confirmVerificationCode; it ignores the response and opens the payment
 * password prompt that leads to createCashOrder.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.view.GetCashView;

import io.reactivex.functions.Consumer;

final class VerificationSuccessConsumer implements Consumer {
  private final GetCashPresenter presenter;

  VerificationSuccessConsumer(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object o) throws Exception {
    presenter.view.showPayPassword();
  }
}
