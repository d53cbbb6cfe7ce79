/*
 * Turns interval tick n into 300 − n, the seconds left in the pay window used by
 * startFlagCountdown.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

public final class LongCountdownFunction implements Function<Long, Integer> {
 private static final LongCountdownFunction INSTANCE = new LongCountdownFunction();

 private LongCountdownFunction() { }

 public static Function<Long, Integer> getInstance() {
  return INSTANCE;
 }

 @Override
 public Integer apply(Long aLong) {
  // Tick 0 gives 300 and tick 300 gives 0, the last value that take(301) lets through.
  return 300 - aLong.intValue();
 }
}
