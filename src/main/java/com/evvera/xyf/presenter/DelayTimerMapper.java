package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class DelayTimerMapper implements Function {
    private static final DelayTimerMapper INSTANCE = new DelayTimerMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private DelayTimerMapper() {
    }

    /**
     * Ignores the input. Each item becomes a single 0L emitted two seconds later, followed by
     * completion.
     */
    @Override
    public final Object apply(Object input) {
        Observable observable = Observable.timer(2L, TimeUnit.SECONDS);
        return observable;
    }
}
