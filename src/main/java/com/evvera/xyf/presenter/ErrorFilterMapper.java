package com.evvera.xyf.presenter;

import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ErrorFilterMapper implements Function {
    private static final ErrorFilterMapper INSTANCE = new ErrorFilterMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private ErrorFilterMapper() {
    }

    @Override
    public final Object apply(Object input) {
        // An ApiException ends the stream with that same error. Any other Throwable is emitted as
        // an item, which the next stage delays. A non-Throwable input throws ClassCastException.
        if (input instanceof ApiException) {
            return Observable.error((Throwable) input);
        } else {
            return Observable.just((Throwable) input);
        }
    }
}
