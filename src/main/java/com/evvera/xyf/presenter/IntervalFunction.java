/*
 * Ignores its input and returns a stream that emits 0 at once and then 1, 2, 3 and so on every
 * second without end, so the caller must bound it.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class IntervalFunction implements Function<Object, Observable<Long>> {

    final PayPasswordPresenter presenter;

    public IntervalFunction(PayPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Long> apply(Object o) throws Exception {
        return Observable.interval(0L, 1L, TimeUnit.SECONDS);
    }
}
