package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class SixtySecondsRemainFunction implements Function {
  private static final SixtySecondsRemainFunction INSTANCE = new SixtySecondsRemainFunction();

  private SixtySecondsRemainFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  /**
   * Turns a tick into seconds left: tick 0 gives 60 and tick 60 gives 0. Later ticks would go
   * negative.
   */
  @Override public final Object apply(Object obj) {
    return 60 - (int) (long) (Long) obj;
  }
}
