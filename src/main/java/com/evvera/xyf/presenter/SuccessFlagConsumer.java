/*
 * Receives each second left in the pay window and sets countDownFinished only on the final 0, so
 * the flag is false on every earlier tick.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class SuccessFlagConsumer implements Consumer<Integer> {
  private final SmallWithdrawCashPresenter presenter;

  public SuccessFlagConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
    presenter = baseRxPresenter;
  }

  @Override
  public void accept(Integer i) {
    presenter.countDownFinished = i == 0;
  }
}
