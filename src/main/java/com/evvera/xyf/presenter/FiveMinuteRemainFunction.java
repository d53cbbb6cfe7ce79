/*
 * Singleton mapper from a Long tick to 300 minus that tick, so ticks 0 through 300 give 300 down
 * to 0.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

public final class FiveMinuteRemainFunction implements Function {
  private static final FiveMinuteRemainFunction INSTANCE = new FiveMinuteRemainFunction();

  private FiveMinuteRemainFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public final Object apply(Object obj) {
    return 300 - (int) (long) (Long) obj;
  }
}
