/*
 * Fires after the one-second timer in changeAmount and clears showTip, so the next user amount
 * change can log its stats event again.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class ResetFlagConsumer implements Consumer<Long> {
  private final SmallWithdrawCashPresenter presenter;

  ResetFlagConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
    presenter = baseRxPresenter;
  }

  @Override
  public void accept(Long aLong) {
    presenter.showTip = false;
  }
}
