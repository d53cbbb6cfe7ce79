/*
 * Singleton mapper turning interval tick n into 60 minus n, so tick 0 gives 60 and tick 60 gives
 * 0.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class SixtySecondsRemainFunction implements Function<Long, Integer> {
  private static final SixtySecondsRemainFunction INSTANCE = new SixtySecondsRemainFunction();

  private SixtySecondsRemainFunction() {
  }

  public static Function<Long, Integer> getInstance() {
    return INSTANCE;
  }

  @Override public final Integer apply(Long obj) {
    return 60 - (int) (long) obj;
  }
}
