/*
 * Second step of signContract. When the upstream reports a usable contract, it sends the sign
 * request with the presenter's contract id and the short name of the contract at the chosen
 * position. Otherwise it completes without emitting. signContract range-checks the position
 * beforehand.
 */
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

  @Override public final ObservableSource<?> apply(Object isContractAvailable) {
    Observable observable;
    if ((Boolean) isContractAvailable) {
      observable = presenter.apiService.signContract(presenter.contractId.mContractId,
          presenter.contractList.get(position).mShortName);
    } else {
      observable = Observable.empty();
    }
    return observable;
  }
}
