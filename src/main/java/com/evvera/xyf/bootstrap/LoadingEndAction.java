/*
 * Action that clears the tokenRequested flag on its UserManagerImpl; LoadingStartConsumer sets the
 * same flag to true.
 */
package com.evvera.xyf.bootstrap;

import io.reactivex.functions.Action;

final class LoadingEndAction implements Action {
    private final UserManagerImpl manager;

    LoadingEndAction(UserManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.tokenRequested = false;
    }
}
