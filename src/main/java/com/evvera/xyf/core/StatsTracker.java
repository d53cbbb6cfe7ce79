package com.evvera.xyf.core;

import android.content.Context;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Collects and reports the app's events. Implemented by report.EventReportImpl; core.Stats is its
 * static entry.
 */
public interface StatsTracker {

  void init(Context context);

  void event(String event);

  void eventWithValue(String event, long value);

  void eventWithParams(String event, Map<String, String> params);

  void eventWithValueAndParams(String event, long value, Map<String, String> params);

  void flush();

  Observable<Boolean> flushAndAwait();
}
