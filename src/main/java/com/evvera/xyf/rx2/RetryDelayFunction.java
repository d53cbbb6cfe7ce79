/*
 * Used after a retry delay: it ignores the timer's tick value and switches to a fresh source from
 * the owning transformer's policy.
 */
package com.evvera.xyf.rx2;

import io.reactivex.Observable;

final class RetryDelayFunction implements io.reactivex.functions.Function {

  private final RetryTransformer owner;

  RetryDelayFunction(RetryTransformer owner) {
    this.owner = owner;
  }

  @Override
  public Observable apply(Object aLong) {
    return owner.policy.getSource();
  }
}
