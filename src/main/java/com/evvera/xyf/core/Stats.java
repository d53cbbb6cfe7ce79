package com.evvera.xyf.core;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Static entry to the app's StatsTracker. App sets instance at start; until then events are
 * dropped and flushAndAwait emits false.
 */
public final class Stats {

  public static StatsTracker instance;

  private Stats() {
  }

  public static void event(String event) {
    if (instance != null) {
      instance.event(event);
    }
  }

  public static void eventWithValue(String event, long value) {
    if (instance != null) {
      instance.eventWithValue(event, value);
    }
  }

  public static void eventWithParams(String event, Map<String, String> params) {
    if (instance != null) {
      instance.eventWithParams(event, params);
    }
  }

  public static void eventWithValueAndParams(String event, long value, Map<String, String> params) {
    if (instance != null) {
      instance.eventWithValueAndParams(event, value, params);
    }
  }

  public static void onEvent(String event) {
    event(event);
  }

  public static void onEvent(String event, long value) {
    eventWithValue(event, value);
  }

  public static void onEvent(String event, Map<String, String> params) {
    eventWithParams(event, params);
  }

  public static void eventWithParam(String event, Map<String, String> params) {
    eventWithParams(event, params);
  }

  public static void eventAndValueWithParam(String event, long value, Map<String, String> params) {
    eventWithValueAndParams(event, value, params);
  }

  public static void flush() {
    if (instance != null) {
      instance.flush();
    }
  }

  public static Observable<Boolean> flushAndAwait() {
    return instance != null ? instance.flushAndAwait() : Observable.just(false);
  }
}
