/*
 * Ignores its input and returns Observable.interval. That stream emits 0 at once and then 1, 2, 3
 * once per second on RxJava's computation scheduler until disposed.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class CountdownTickSupplier implements Function {
    private static final CountdownTickSupplier INSTANCE = new CountdownTickSupplier();

    private CountdownTickSupplier() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object o) {
        return Observable.interval(0, 1, TimeUnit.SECONDS);
    }
}
