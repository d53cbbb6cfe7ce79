/*
 * Stateless shared Callable that returns a new single-item Observable emitting true on every call,
 * suitable as input to Observable.defer.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class TrueObservableCallable implements Callable<Observable<Boolean>> {
  private static final TrueObservableCallable INSTANCE = new TrueObservableCallable();

  private TrueObservableCallable() {
  }

  public static Callable<Observable<Boolean>> getInstance() {
    return INSTANCE;
  }

  @Override public Observable<Boolean> call() {
    return Observable.just(true);
  }
}
