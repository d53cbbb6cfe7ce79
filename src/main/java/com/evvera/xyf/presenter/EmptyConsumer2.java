package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * A shared no-op consumer for results whose value is ignored.
 */
final class EmptyConsumer2 implements Consumer<Object> {

    private static final EmptyConsumer2 INSTANCE = new EmptyConsumer2();

    private EmptyConsumer2() {

    }

    public static Consumer<Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
    }
}
