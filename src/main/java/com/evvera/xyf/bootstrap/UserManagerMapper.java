/*
 * Function that ignores its input and returns whatever manager.syncUserInfo() returns, so the
 * chain continues with that result.
 */
package com.evvera.xyf.bootstrap;

import io.reactivex.functions.Function;

final class UserManagerMapper implements Function {
    private final UserManagerImpl manager;

    UserManagerMapper(UserManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o) {
        return manager.syncUserInfo();
    }
}
