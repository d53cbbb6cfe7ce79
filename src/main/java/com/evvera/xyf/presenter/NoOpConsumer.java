package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Discards every item. It holds no state, so one shared instance serves all callers.
 */
final class NoOpConsumer implements Consumer<Object> {
    private static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public static Consumer<Object> getInstance() {
        return INSTANCE;
    }

    private NoOpConsumer() { }

    @Override
    public final void accept(Object input) {
    }
}
