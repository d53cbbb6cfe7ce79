/*
 * Deferred source for signContract. It emits true at once when the presenter already holds a
 * contract id, and otherwise returns generateContractIfNeeded, which checks the amount and
 * requests a contract. Reading contractId inside call means the check happens at subscription, not
 * at creation.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

final class CheckContractCallable implements Callable<ObservableSource<?>> {
  private final GetCashPresenter presenter;

  private CheckContractCallable(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final ObservableSource<?> call() throws Exception {
    // If contract id exists, do not generate one, otherwise generate it.
    if (presenter.contractId == null) {
      return presenter.generateContractIfNeeded();
    } else {
      return Observable.just(true);
    }
  }

  public static Callable<ObservableSource<?>> create(GetCashPresenter presenter) {
    return new CheckContractCallable(presenter);
  }
}
