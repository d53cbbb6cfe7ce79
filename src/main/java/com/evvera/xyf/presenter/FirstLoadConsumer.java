/*
 * Runs once SmallWithdrawCashPresenter has shown the first order load. Clearing both flags lets
 * later period and amount changes by the user log their stats events.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class FirstLoadConsumer implements Consumer<Object> {
  private final SmallWithdrawCashPresenter presenter;

  public FirstLoadConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
    presenter = baseRxPresenter;
  }

  @Override
  public void accept(Object obj) {
    presenter.isFirstLoad = false;
    presenter.showTip = false;
  }
}
