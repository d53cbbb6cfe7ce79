/*
 * Shared, stateless consumer that casts each received value to Throwable and logs it at debug
 * level through Timber; a value of any other type throws ClassCastException.
 */
package com.evvera.xyf.bootstrap;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ThrowableLogConsumer implements Consumer {
    private static final ThrowableLogConsumer instance = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object throwable) {
        Timber.d((Throwable) throwable);
    }
}
