/*
 * Turns an interval tick count into the seconds left. With countdownSeconds at 60, tick 0 maps to
 * 60 and tick 60 maps to 0. One shared stateless instance is reused.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class RemainingSecondsFunction implements Function<Long, Integer> {
  private static final RemainingSecondsFunction instance =
          new RemainingSecondsFunction();

  private RemainingSecondsFunction() {}

  public static Function<Long, Integer> getInstance() {
    return instance;
  }

  @Override
  public Integer apply(Long intervalValue) throws Exception {
    int value = intervalValue.intValue();
    return VerificationCodePresenter.countdownSeconds - value;
  }
}
