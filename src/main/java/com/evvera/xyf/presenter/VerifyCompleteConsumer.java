/*
 * When the order verify in verifyOrder succeeds, moves the view to its verify-code step. The
 * response itself is not read.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.functions.Consumer;

final class VerifyCompleteConsumer implements Consumer<Response> {
  private final SmallWithdrawCashPresenter presenter;

  VerifyCompleteConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
    presenter = baseRxPresenter;
  }

  @Override
  public void accept(Response complete) throws Exception {
    presenter.view.showVerifyCode();
  }
}
