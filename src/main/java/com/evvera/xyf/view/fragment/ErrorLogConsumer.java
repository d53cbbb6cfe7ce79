/*
 * A shared, stateless Rx error consumer that logs each Throwable it receives at warning level
 * through Timber. getInstance returns the single static instance.
 */
package com.evvera.xyf.view.fragment;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer {
  private static final ErrorLogConsumer instance = new ErrorLogConsumer();

  private ErrorLogConsumer() {
  }

  public static Consumer getInstance() {
    return instance;
  }

  @Override
  public final void accept(Object error) {
    // Anything other than a Throwable fails this cast with a ClassCastException.
    timber.log.Timber.w((Throwable) error);
  }
}
