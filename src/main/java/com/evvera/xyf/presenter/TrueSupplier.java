/*
 * Shared stateless Callable that emits a single true; used as a defer seed so the result request
 * is made at subscription time.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class TrueSupplier implements Callable<Observable<Boolean>> {
    private static final TrueSupplier INSTANCE = new TrueSupplier();
    private TrueSupplier() {
    }

    static Callable<Observable<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override public final Observable<Boolean> call() {
        return Observable.just(true);
    }
}
