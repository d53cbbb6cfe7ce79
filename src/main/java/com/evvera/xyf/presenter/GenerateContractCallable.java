/*
 * Deferred first step of refreshRemainContract. It emits true when a contract id is already held
 * and otherwise defers to generateContractIfNeeded; a false result makes RemainContractFunction
 * skip the lookup. Checking at subscription picks up ids cleared by calculateInterest.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

final class GenerateContractCallable implements Callable<ObservableSource<?>> {
  private final GetCashPresenter presenter;

  private GenerateContractCallable(GetCashPresenter presenter) {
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
    return new GenerateContractCallable(presenter);
  }
}
