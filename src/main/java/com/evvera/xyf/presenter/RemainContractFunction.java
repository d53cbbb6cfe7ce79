/*
 * Second step of refreshRemainContract. For a true upstream value it fetches the contracts still
 * to sign for the presenter's contract id. For false it completes without emitting, so the
 * subscriber never runs.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class RemainContractFunction implements Function<Object, ObservableSource<?>> {
  private final GetCashPresenter presenter;

  RemainContractFunction(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final ObservableSource<?> apply(Object isContractAvailable) {
    if ((boolean) isContractAvailable) {
      return presenter.apiService.getRemainContract(presenter.contractId.mContractId);
    }
    return Observable.empty();
  }
}
