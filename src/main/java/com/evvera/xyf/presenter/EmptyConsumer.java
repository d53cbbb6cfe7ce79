package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Accepts and drops every item. It is stateless, so a single instance is shared.
 */
final class EmptyConsumer implements Consumer {
    private static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    private EmptyConsumer() { }

    @Override
    public final void accept(Object input) {
    }
}
