package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RemainContractFunction implements Function {
  private final GetCashPresenter presenter;

  RemainContractFunction(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object isContractAvailable) {
    GetCashPresenter presenter1 = presenter;
    if ((boolean) isContractAvailable) {
      return presenter1.apiService.getRemainContract(presenter1.contractId.mContractId);
    }
    return Observable.empty();
  }
}
