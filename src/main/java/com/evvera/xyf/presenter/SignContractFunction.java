package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class SignContractFunction implements Function<Object, ObservableSource<?>> {
  private final GetCashPresenter presenter;
  private final int position;

  SignContractFunction(GetCashPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  /**
   * True means contractId is set, so the contract at the given position is signed. False completes
   * empty and nothing opens.
   */
  @Override public final ObservableSource<?> apply(Object isContractAvailable) {
    GetCashPresenter presenter1 = presenter;
    int position1 = position;
    Observable observable;
    if ((Boolean) isContractAvailable) {
      observable = presenter1.apiService.signContract(presenter1.contractId.mContractId,
          presenter1.contractList.get(position1).mShortName);
    } else {
      observable = Observable.empty();
    }
    return observable;
  }
}
