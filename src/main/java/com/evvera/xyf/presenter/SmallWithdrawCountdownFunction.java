/*
 * Turns tick n of the SMS countdown into 60 − n seconds left. startSmsCountdown applies it before
 * take(61), so the view sees 60 down to 0.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class SmallWithdrawCountdownFunction implements Function<Long, Integer> {
 private static final SmallWithdrawCountdownFunction INSTANCE = new SmallWithdrawCountdownFunction();

 private SmallWithdrawCountdownFunction() { }

 public static Function<Long, Integer> getInstance() {
  return INSTANCE;
 }

 @Override
 public Integer apply(Long aLong) {
  return 60 - aLong.intValue();
 }
}
