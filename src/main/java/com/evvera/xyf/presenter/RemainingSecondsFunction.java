package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class RemainingSecondsFunction implements Function {
  private static final RemainingSecondsFunction instance =
          new RemainingSecondsFunction();

  private RemainingSecondsFunction() {}

  public static Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object intervalValue) throws Exception {
    int value = ((Long) intervalValue).intValue();
    return VerificationCodePresenter.countdownSeconds - value;
  }
}
