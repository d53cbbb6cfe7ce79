/*
 * Sets the presenter's contractSigned flag to whether the received value, cast to int, equals
 * zero; resetCashOrder later reads that flag.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class ZeroCodeFlagConsumer implements Consumer {
  private final GetCashPresenter presenter;

  public ZeroCodeFlagConsumer(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object isContractSigned) {
    presenter.contractSigned = (int) isContractSigned == 0;
  }
}
