package com.evvera.xyf.rx2;

import io.reactivex.l;
import io.reactivex.p;
import io.reactivex.q;

import java.util.concurrent.TimeUnit;

@Deprecated
public final class RetryTransformer<T> implements q<T, T> {

  RetryPolicy<T> policy;
  boolean stopped;
  private int maxRetries = 2;
  int retryDelayMillis = 1000;

  public RetryTransformer(RetryPolicy<T> policy) {
    this.policy = policy;
  }

  @Override
  public final p<T> a(l<T> upstream) {
    l<T> retrySource = upstream;
    for (int i = 0; i < maxRetries && !stopped; i++) {
      retrySource = retrySource.flatMap(new io.reactivex.d.g<T, l<T>>() {
        @Override
        public l<T> apply(T response)
            throws Exception {
          if (policy.shouldRetry(response)) {
            return l.timer(retryDelayMillis, TimeUnit.MILLISECONDS).flatMap(
                new RetryDelayFunction(RetryTransformer.this));
          } else {
            stopped = true;
            return l.just(response);
          }
        }
      });
    }
    return retrySource;
  }

  public interface RetryPolicy<A> {

    boolean shouldRetry(A response);

    l<A> getSource();
  }
}
