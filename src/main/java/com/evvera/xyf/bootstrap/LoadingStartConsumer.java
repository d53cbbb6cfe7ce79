/*
 * Consumer that sets tokenRequested on its UserManagerImpl to true, whatever value it receives;
 * LoadingEndAction sets it back to false.
 */
package com.evvera.xyf.bootstrap;

import io.reactivex.functions.Consumer;

final class LoadingStartConsumer implements Consumer {
    private final UserManagerImpl manager;

    LoadingStartConsumer(UserManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        manager.tokenRequested = true;
    }
}
