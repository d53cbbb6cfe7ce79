/*
 * Deferred source for signContract. It emits true at once when a contract id is held; otherwise it
 * returns generateContract, which stores a new id and emits true, or emits false on a failed
 * response.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class PreSignCheckCallable implements Callable<Observable<Boolean>> {
  private final SmallWithdrawCashPresenter presenter;

  private PreSignCheckCallable(SmallWithdrawCashPresenter baseRxPresenter) {
    presenter = baseRxPresenter;
  }

  public static Callable<Observable<Boolean>> create(SmallWithdrawCashPresenter baseRxPresenter) {
    return new PreSignCheckCallable(baseRxPresenter);
  }

  @Override
  public Observable<Boolean> call() {
    // The check runs at subscribe time inside Observable.defer, so it sees a contractIdBean that
    // was cleared after the chain was built.
    return presenter.contractIdBean == null ? presenter.generateContract() :
        Observable.just(true);
  }
}
