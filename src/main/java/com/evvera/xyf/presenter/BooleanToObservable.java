/*
 * A stateless function shared through one instance. It wraps a Boolean in a single-item
 * Observable, so it fits where a flatMap-style mapper is needed.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanToObservable implements Function {
    private static final BooleanToObservable instance = new BooleanToObservable();

    private BooleanToObservable() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object value) {
        // A value that is not a Boolean fails here with ClassCastException.
        return Observable.just((Boolean) value);
    }
}
