/*
 * Collects analytics events through a PublishSubject and stamps each one with event time, device
 * id, session token and user id. It groups events into batches: one-element lists when
 * batchEnabled is set, otherwise lists from BufferedEventSource backed by a PersistentEventList.
 * Empty batches are dropped, and the rest are posted as JSON through apiService and mapped to a
 * success flag. init must run before events are accepted. flushAndAwait exposes the next batch
 * result through resultSubject, which completeResult fills once and then clears.
 */
package com.evvera.xyf.report;

import android.content.Context;

import com.google.gson.Gson;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.request.ReportRequest;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;

import io.reactivex.annotations.Nullable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class EventReportImpl implements StatsTracker {
  /**
   * Read only inside init, so changing it takes effect at the next init.
   */
  public boolean batchEnabled;
  /**
   * Seconds; like bufferSize, it is passed to BufferedEventSource only when batchEnabled is false.
   */
  public long bufferTimeout = 60;
  public int bufferSize = 100;
  /**
   * 用于触发刷新的哨兵事件
   */
  private static final Event SENTINEL = new Event("-2147483648");
  private AppConfig config;
  EventFileStore eventStore;
  private final ApiService apiService;
  private Gson gson;
  private UserManager userManager;
  private Context context;
  /**
   * 事件订阅源
   */
  private io.reactivex.subjects.PublishSubject<Event> eventSubject;
  private io.reactivex.disposables.Disposable disposable;
  /**
   * 等待上报结果的订阅源
   */
  private io.reactivex.subjects.PublishSubject<Boolean> resultSubject;

  @Inject EventReportImpl(AppConfig appConfig, ApiService apiService, Gson gson,
      UserManager userManager) {
    this.config = appConfig;
    eventStore = new EventFileStore(new File(appConfig.getDataDir(), "events"));
    this.apiService = apiService;
    this.gson = gson;
    this.userManager = userManager;
  }

  /**
   * 结果订阅源尚未结束时发出上报结果或错误
   */
  private void completeResult(boolean result, @Nullable Throwable throwable) {
    // A missing or already-terminated resultSubject makes this a no-op. Nulling it after emitting
    // means each flushAndAwait receives at most one outcome.
    if (resultSubject != null) {
      io.reactivex.subjects.PublishSubject subscribable = resultSubject;
      boolean isDisposable = subscribable.hasComplete();
      if (!isDisposable) {
        io.reactivex.subjects.PublishSubject subscribable2 = resultSubject;
        boolean isUnDisposable = subscribable2.hasThrowable();
        if (!isUnDisposable) {
          if (throwable != null) {
            resultSubject.onError(throwable);
            resultSubject = null;
          } else {
            resultSubject.onNext(result);
            resultSubject.onComplete();
            resultSubject = null;
          }
        }
      }

    }
  }

  /**
   * 刷新消息流
   */
  @Override public final void flush() {
    if (eventSubject != null) {
      // Does nothing before init or after stop, because eventSubject is null then.
      eventSubject.onNext(SENTINEL);
    }
  }

  /**
   * 注册事件流：batchEnabled 为真时逐条上报，否则按时间和数量缓冲后上报
   */
  @Override public final void init(Context context) {
    this.context = context;
    if (eventSubject != null) {
      // Completing the old subject ends its chain before a new subject and pipeline replace it.
      eventSubject.onComplete();
    }
    eventSubject = io.reactivex.subjects.PublishSubject.create();
    EventReportImpl reporter = this;
    Observable<Event> eventFlowable =
        eventSubject.timestamp().map(eventTimed -> {
          Event reportEvent = eventTimed.value();
          long timestamp = eventTimed.time();
          reportEvent.params.put("event_time", String.valueOf(timestamp));
          String deviceId = config.getDeviceId();
          reportEvent.params.put("device_id", deviceId);
          String token = userManager.getToken();
          reportEvent.params.put("session_id", token);
          String userId = userManager.getAccountId();
          reportEvent.params.put("user_id", userId);
          return reportEvent;
        });
    Observable<List<Event>> eventBatches;
    if (batchEnabled) {
      eventBatches = eventFlowable.flatMap(new io.reactivex.functions.Function<Event, ObservableSource<List<Event>>>() {
        public ObservableSource<List<Event>> apply(Event event) throws Exception {
          ObservableSource<List<Event>> flowable;
          if (event == SENTINEL) {
            // The sentinel produces no batch here, so neither the filter nor completeResult sees
            // it.
            flowable = EmptyPublisher.getInstance();
          } else {
            List<Event> list = new ArrayList<>(1);
            list.add(event);
            flowable = Observable.just(list);
          }
          return flowable;
        }
      });
    } else {
      eventBatches = eventFlowable.compose(new ObservableTransformer<Event, List<Event>>() {
        public ObservableSource<List<Event>> apply(Observable<Event> eventFlowable) {
          // Receives the timeout in seconds, the size limit, the sentinel, and a factory that
          // builds a new PersistentEventList over eventStore for each buffer.
          return new BufferedEventSource(eventFlowable, bufferTimeout, TimeUnit.SECONDS,
              ReportCallable.create(reporter), bufferSize, SENTINEL);
        }
      });
    }
      // Work is subscribed on the io scheduler. A terminal error ends the chain and leaves
      // disposable disposed, which eventWithValueAndParams checks to rebuild the pipeline.
      disposable = eventBatches
          .filter(reportEvents -> {
            timber.log.Timber.tag("EventReportImpl")
                .d("todo report event size:" + (reportEvents == null ? 0 : reportEvents.size()));
            boolean haveAndNotEmpty =
                reportEvents != null && !reportEvents.isEmpty();
            // A null or empty batch resolves a waiting flushAndAwait with false and is not sent.
            if (!haveAndNotEmpty) {
              completeResult(false, null);
            }
            return haveAndNotEmpty;
          })
          .compose(new ReportTransformer())
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .subscribe(result -> completeResult(result, null), throwable -> {
            // Logged first, then forwarded to any waiting flushAndAwait as its error.
            ErrorHandlers.logging().handle(throwable);
            completeResult(false, throwable);
          });
  }

  @Override public final void event(String event) {
    // -1 means no duration: non-positive values become null below.
    eventWithValueAndParams(event, -1, null);
  }

  @Override public final void eventWithValue(String event, long value) {
    eventWithValueAndParams(event, value, null);
  }

  @Override public final void eventWithValueAndParams(String event, long value, Map<String, String> params) {
    if (eventSubject != null) {
      // Rebuilds the pipeline after an error has terminated it. This only works once an earlier
      // init has stored a context.
      if (eventSubject != null && (disposable == null || disposable.isDisposed()) && context != null) {
        timber.log.Timber.tag("wzd").d("register again");
        init(context);
      }
      // For example, 0 or -1 yields no "duration" key, while 1500 yields "duration" = "1500".
      if (value <= 0) {
        eventSubject.onNext(new Event(event, null, params));
      } else {
        eventSubject.onNext(new Event(event, value, params));
      }
    }
  }

  @Override public final void eventWithParams(String event, Map<String, String> params) {
    eventWithValueAndParams(event, -1, params);
  }

  /**
   * 订阅上报结果并触发一次刷新
   */
  @Override public final Observable<Boolean> flushAndAwait() {
    // Created at call time, so a later call replaces an earlier call's subject and only the newest
    // one receives completeResult.
    resultSubject = io.reactivex.subjects.PublishSubject.create();
    return Observable.create(emitter -> {
      // Subscribing before flush matters because PublishSubject does not replay, and a result
      // emitted earlier would be lost.
      resultSubject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
      flush();
    });
  }

  /**
   * 注销一个事件监听器
   */
  public final void stop() {
    // After this, event calls and flush are ignored until init runs again.
    if (this.eventSubject != null) {
      eventSubject.onComplete();
      eventSubject = null;
    }
  }

  /**
   * 将事件批量上报，返回是否成功
   */
  final class ReportTransformer implements ObservableTransformer<List<Event>, Boolean> {
    /**
     * Gives ResponseMapper access to eventStore.
     */
    final EventReportImpl outer = EventReportImpl.this;

    @Override public final ObservableSource<Boolean> apply(Observable<List<Event>> upstream) {
      // Order per batch: map to params, clear the dirty bit, post JSON, map the response to a
      // boolean, then apply ReportRetryFunction to failures.
      return upstream.map(EventMapper.getInstance())
          .flatMap(new io.reactivex.functions.Function<List, ObservableSource>() {
            @Override public ObservableSource apply(List it) throws Exception {
              // Clearing the bit before each request lets a PersistentEventList built afterwards
              // reload the stored file.
              eventStore.clearDirty();
              if (it != null) {
                return apiService.reportEvents(new ReportRequest(gson.toJson(it)));
              }
              return Observable.error(new ApiException("上报失败"));
            }
          })
          .map(new ResponseMapper(this))
          .retryWhen(ReportRetryFunction.create());
    }
  }

  /**
   * 上报的事件及其参数
   */
  static final class Event {
    /**
     * Holds event_id, source_type, optional duration and caller params, and later the four stamped
     * fields.
     */
    Map<String, Object> params;

    Event() {
    }

    Event(String event) {
      params = new HashMap<>();
      params.put("event_id", event);
      params.put("source_type", "android");
    }

    Event(String event, Long value, Map<String, String> prams) {
      this(event);
      if (value != null && value > 0) {
        params.put("duration", String.valueOf(value));
      }
      if (prams != null) {
        // Applied last, so caller keys such as event_id override the defaults set above.
        params.putAll(prams);
      }
    }
  }
}
