package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ErrorRetryMapper implements Function {
    private static final ErrorRetryMapper INSTANCE = new ErrorRetryMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private ErrorRetryMapper() { }

    /**
     * The input must be an Observable of Throwable. The output emits timer ticks (0L), not the
     * errors themselves.
     */
    @Override
    public final Object apply(Object input) {
        // API errors are passed on as errors; any other error emits after a two-second delay
        Observable filtered = ((Observable) input).flatMap(ErrorFilterMapper.getInstance());
        Observable delayed = filtered.flatMap(DelayTimerMapper.getInstance());
        return delayed;
    }
}
