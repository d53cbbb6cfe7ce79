package com.evvera.xyf.rx2;

import io.reactivex.l;

final class RetryDelayFunction implements io.reactivex.d.g {

  private final RetryTransformer owner;

  RetryDelayFunction(RetryTransformer owner) {
    this.owner = owner;
  }

  @Override
  public l apply(Object aLong) {
    return owner.policy.getSource();
  }
}
