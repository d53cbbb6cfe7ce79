package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input and emits 0, 1, 2, … once per second, starting immediately and never ending.
 * Callers bound it with take().
 */
final class CountDownIntervalFunction implements Function {
  private static final CountDownIntervalFunction INSTANCE = new CountDownIntervalFunction();

  private CountDownIntervalFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public final Object apply(Object obj) {
    return Observable.interval(0, 1, TimeUnit.SECONDS);
  }
}
