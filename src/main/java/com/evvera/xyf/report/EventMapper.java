/*
 * Turns a list of Events into a list of their params maps, in the same order, for JSON
 * serialization. For example, two events yield two maps.
 */
package com.evvera.xyf.report;

import java.util.ArrayList;
import java.util.List;

final class EventMapper implements io.reactivex.functions.Function {

  private static final EventMapper INSTANCE = new EventMapper();

  private EventMapper() {
  }

  public static io.reactivex.functions.Function getInstance() {
    return INSTANCE;
  }

  @Override public final Object apply(Object value) {
    List<EventReportImpl.Event> events = (List) value;
    List list = new ArrayList();
    for (EventReportImpl.Event event : events) {
      // Each map is added as-is, so the result shares the events' maps.
      list.add(event.params);
    }
    return list;
  }
}
