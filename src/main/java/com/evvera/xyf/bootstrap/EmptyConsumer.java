/*
 * Shared, stateless consumer that discards every value it receives, for subscriptions whose items
 * need no handling.
 */
package com.evvera.xyf.bootstrap;

import io.reactivex.functions.Consumer;

final class EmptyConsumer implements Consumer {
    private static final EmptyConsumer instance = new EmptyConsumer();

    private EmptyConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object o) {
    }
}
