package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class JustBooleanMapper implements Function {
    private static final JustBooleanMapper INSTANCE = new JustBooleanMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private JustBooleanMapper() { }

    /**
     * Passes the Boolean through unchanged as a one-item Observable. A null input makes
     * Observable.just throw NullPointerException.
     */
    @Override
    public final Object apply(Object input) {
        Observable observable = Observable.just((Boolean) input);
        return observable;
    }
}
