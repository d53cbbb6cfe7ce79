/*
 * Singleton flatMap step for startCountDown that discards the verification-code reply and starts a
 * tick stream emitting 0, 1, 2 and onward, the first at once and then one per second.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class CountDownIntervalFunction implements Function<Object, Observable<Long>> {
  private static final CountDownIntervalFunction INSTANCE = new CountDownIntervalFunction();

  private CountDownIntervalFunction() {
  }

  public static Function<Object, Observable<Long>> getInstance() {
    return INSTANCE;
  }

  @Override public final Observable<Long> apply(Object obj) {
    return Observable.interval(0, 1, TimeUnit.SECONDS);
  }
}
