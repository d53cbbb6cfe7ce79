/*
 * Rewraps each permission answer as a one-item Observable for flatMap. A non-Boolean value throws
 * ClassCastException, and a null one is rejected by Observable.just.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PermissionMapper implements Function {

    private static final PermissionMapper INSTANCE = new PermissionMapper();

    private PermissionMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return Observable.just((Boolean) o);
    }
}
