package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input. Emits 0, 1, 2 and so on: the first tick is immediate, then one per second. It
 * never completes by itself.
 */
public final class IntervalTicker implements Function {
    private static final IntervalTicker INSTANCE = new IntervalTicker();

    public static Function getInstance() {
        return INSTANCE;
    }

    private IntervalTicker() { }

    @Override
    public final Object apply(Object input) {
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS);
        return observable;
    }
}
