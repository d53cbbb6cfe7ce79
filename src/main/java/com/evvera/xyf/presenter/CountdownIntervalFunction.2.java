package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * One shared, stateless instance. It ignores its input and emits 0, 1, 2… once per second, the
 * first value without delay.
 */
final class CountdownIntervalFunction implements Function {
  private static final CountdownIntervalFunction instance = new CountdownIntervalFunction();

  private CountdownIntervalFunction() {}

  public static Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object ignored) throws Exception {
    return Observable.interval(0L, 1L, TimeUnit.SECONDS);
  }
}
