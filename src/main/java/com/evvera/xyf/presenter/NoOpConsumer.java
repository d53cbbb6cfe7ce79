package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Discards every item. It holds no state, so one shared instance serves all callers.
 */
final class NoOpConsumer implements Consumer {
    private static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    private NoOpConsumer() { }

    @Override
    public final void accept(Object input) {
    }
}
