/*
 * A deprecated transformer that re-fetches from a RetryPolicy's source while the policy asks for a
 * retry. It stacks up to maxRetries flatMap stages, and each stage waits retryDelayMillis before
 * switching to policy.getSource().
 */
package com.evvera.xyf.rx2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

@Deprecated
public final class RetryTransformer<T> implements ObservableTransformer<T, T> {

  RetryPolicy<T> policy;
  boolean stopped;
  private int maxRetries = 2;
  int retryDelayMillis = 1000;

  public RetryTransformer(RetryPolicy<T> policy) {
    this.policy = policy;
  }

  @Override
  public final ObservableSource<T> apply(Observable<T> upstream) {
    Observable<T> retrySource = upstream;
    // Each pass adds a stage. With maxRetries 2, a response that keeps failing is fetched again at
    // most twice, each after 1000 ms, and the last result is emitted without a further check. The
    // stopped flag is read only here while the chain is built.
    for (int i = 0; i < maxRetries && !stopped; i++) {
      retrySource = retrySource.flatMap(new io.reactivex.functions.Function<T, Observable<T>>() {
        @Override
        public Observable<T> apply(T response)
            throws Exception {
          if (policy.shouldRetry(response)) {
            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS).flatMap(
                new RetryDelayFunction(RetryTransformer.this));
          } else {
            // An accepted response passes through unchanged and sets stopped on this transformer
            // instance.
            stopped = true;
            return Observable.just(response);
          }
        }
      });
    }
    return retrySource;
  }

  public interface RetryPolicy<A> {

    boolean shouldRetry(A response);

    Observable<A> getSource();
  }
}
