package com.evvera.xyf.report;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * For retryWhen: retries a failed report up to MAX_RETRIES times, the n-th retry after n times
 * DELAY_SECONDS; after that the error goes on.
 */
final class ReportRetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
  private static final int MAX_RETRIES = 3;
  private static final long DELAY_SECONDS = 5;

  private ReportRetryFunction() {
  }

  public static ReportRetryFunction create() {
    return new ReportRetryFunction();
  }

  /**
   * Runs once per subscription, so each subscription counts its own retries.
   */
  @Override public ObservableSource<?> apply(Observable<Throwable> errors) {
    final int[] retries = {0};
    return errors.flatMap(error -> ++retries[0] > MAX_RETRIES
        ? Observable.<Long>error(error)
        : Observable.timer(retries[0] * DELAY_SECONDS, TimeUnit.SECONDS));
  }
}
