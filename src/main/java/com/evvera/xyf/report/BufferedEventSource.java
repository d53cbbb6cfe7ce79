package com.evvera.xyf.report;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Collects events into lists made by bufferSupplier and emits the current list when timespan
 * passes, when it holds maxSize events, or when flushEvent arrives. flushEvent itself is never
 * added. A new list is taken from bufferSupplier after each emission. On completion a non-empty
 * list is emitted first.
 */
final class BufferedEventSource extends Observable<List<EventReportImpl.Event>> {
  private final ObservableSource<EventReportImpl.Event> source;
  private final long timespan;
  private final TimeUnit unit;
  private final Callable<List<EventReportImpl.Event>> bufferSupplier;
  private final int maxSize;
  private final EventReportImpl.Event flushEvent;

  BufferedEventSource(ObservableSource<EventReportImpl.Event> source, long timespan,
      TimeUnit unit, Callable<List<EventReportImpl.Event>> bufferSupplier, int maxSize,
      EventReportImpl.Event flushEvent) {
    this.source = source;
    this.timespan = timespan;
    this.unit = unit;
    this.bufferSupplier = bufferSupplier;
    this.maxSize = maxSize;
    this.flushEvent = flushEvent;
  }

  @Override
  protected void subscribeActual(Observer<? super List<EventReportImpl.Event>> observer) {
    source.subscribe(new BufferObserver(new SerializedObserver<>(observer), this,
        Schedulers.computation().createWorker()));
  }

  static final class BufferObserver
      implements Observer<EventReportImpl.Event>, Disposable, Runnable {
    private final Observer<? super List<EventReportImpl.Event>> downstream;
    private final BufferedEventSource parent;
    private final Scheduler.Worker worker;
    private Disposable upstream;
    private List<EventReportImpl.Event> buffer;

    BufferObserver(Observer<? super List<EventReportImpl.Event>> downstream,
        BufferedEventSource parent, Scheduler.Worker worker) {
      this.downstream = downstream;
      this.parent = parent;
      this.worker = worker;
    }

    @Override public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        try {
          buffer = parent.bufferSupplier.call();
        } catch (Throwable e) {
          d.dispose();
          worker.dispose();
          EmptyDisposable.error(e, downstream);
          return;
        }
        downstream.onSubscribe(this);
        worker.schedulePeriodically(this, parent.timespan, parent.timespan, parent.unit);
      }
    }

    @Override public void onNext(EventReportImpl.Event event) {
      List<EventReportImpl.Event> full;
      synchronized (this) {
        if (buffer == null) {
          return;
        }
        if (event != parent.flushEvent) {
          buffer.add(event);
          if (buffer.size() < parent.maxSize) {
            return;
          }
        }
        full = buffer;
        if (!renew()) {
          return;
        }
      }
      downstream.onNext(full);
    }

    /**
     * Timer tick: emits the current list, empty or not.
     */
    @Override public void run() {
      List<EventReportImpl.Event> current;
      synchronized (this) {
        if (buffer == null) {
          return;
        }
        current = buffer;
        if (!renew()) {
          return;
        }
      }
      downstream.onNext(current);
    }

    /**
     * Replaces the buffer with a new list; on failure ends the stream with the error and returns
     * false. Called while holding the lock.
     */
    private boolean renew() {
      try {
        buffer = parent.bufferSupplier.call();
        return true;
      } catch (Throwable e) {
        buffer = null;
        dispose();
        downstream.onError(e);
        return false;
      }
    }

    @Override public void onError(Throwable t) {
      synchronized (this) {
        buffer = null;
      }
      worker.dispose();
      downstream.onError(t);
    }

    @Override public void onComplete() {
      List<EventReportImpl.Event> rest;
      synchronized (this) {
        rest = buffer;
        buffer = null;
      }
      worker.dispose();
      if (rest != null && !rest.isEmpty()) {
        downstream.onNext(rest);
      }
      downstream.onComplete();
    }

    @Override public void dispose() {
      upstream.dispose();
      worker.dispose();
    }

    @Override public boolean isDisposed() {
      return worker.isDisposed();
    }
  }
}
