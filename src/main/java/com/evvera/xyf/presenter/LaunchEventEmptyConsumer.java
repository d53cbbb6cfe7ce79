/*
 * Shared consumer that drops every item it receives, for subscriptions that need a success
 * callback but do not use the value; it is package-private.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class LaunchEventEmptyConsumer implements Consumer<Object> {

    private static final LaunchEventEmptyConsumer INSTANCE = new LaunchEventEmptyConsumer();

    private LaunchEventEmptyConsumer() {

    }

    public static Consumer<Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
    }
}
