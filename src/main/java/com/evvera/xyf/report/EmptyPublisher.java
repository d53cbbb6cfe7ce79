/*
 * Shared ObservableSource whose subscribe ignores the observer and emits nothing; EventReportImpl
 * returns it for the flush sentinel in single-event mode.
 */
package com.evvera.xyf.report;

import io.reactivex.ObservableSource;

final class EmptyPublisher implements ObservableSource {
  private static final EmptyPublisher INSTANCE = new EmptyPublisher();

  private EmptyPublisher() {
  }

  public static ObservableSource getInstance() {
    return INSTANCE;
  }

  @Override public final void subscribe(io.reactivex.Observer s) {
  }
}
