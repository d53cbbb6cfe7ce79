/*
 * Function that logs the user out whatever its input: it stores the login flag as false, clears
 * the user on the manager, posts a LoginStatusChangedEvent and returns true.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.rx2.RxBus;

import io.reactivex.functions.Function;

final class LogoutMapper implements Function {
    private final UserManagerImpl manager;

    LogoutMapper(UserManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o) {
        UserManagerImpl userManager = manager;
        // commit writes synchronously, so the flag is stored before the event is posted.
        userManager.preferences.edit().putBoolean("UserManagerImpl_user_login", false).commit();
        userManager.clearUser();
        RxBus.post(new LoginStatusChangedEvent(3));
        return true;
    }
}
