/*
 * Supplies a new PersistentEventList over the owner's eventStore on every call; EventReportImpl
 * passes it to BufferedEventSource as the buffer factory.
 */
package com.evvera.xyf.report;

import java.util.concurrent.Callable;

final class ReportCallable implements Callable {
  private final EventReportImpl owner;

  private ReportCallable(EventReportImpl outer) {
    this.owner = outer;
  }

  public static Callable create(EventReportImpl outer) {
    return new ReportCallable(outer);
  }

  @Override public final Object call() throws Exception {
    return new PersistentEventList<>(owner.eventStore);
  }
}
