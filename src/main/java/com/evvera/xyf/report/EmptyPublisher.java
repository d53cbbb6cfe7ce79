package com.evvera.xyf.report;

import io.reactivex.p;

final class EmptyPublisher implements p {
  private static final EmptyPublisher INSTANCE = new EmptyPublisher();

  private EmptyPublisher() {
  }

  public static p getInstance() {
    return INSTANCE;
  }

  /**
   * Never signals the subscriber: no subscription, items, error or completion.
   */
  @Override public final void subscribe(io.reactivex.r s) {
  }
}
