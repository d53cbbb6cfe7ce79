/*
 * Error callback for Rx subscriptions: it records a statistics event and then passes the throwable
 * to the default error handler, using one shared instance.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.rx.ErrorHandlers;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {

    }

    public static Consumer<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) {
        // The event is recorded before the handler runs, so it is counted even if handling throws.
        Stats.event("1000167");
        ErrorHandlers.defaultHandler().handle(throwable);
    }
}
