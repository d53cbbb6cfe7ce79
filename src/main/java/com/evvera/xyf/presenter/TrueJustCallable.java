package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Each call() returns a new Observable that emits true once and then completes.
 */
final class TrueJustCallable implements Callable {
    private static final TrueJustCallable INSTANCE = new TrueJustCallable();

    private TrueJustCallable() { }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call() {
        return Observable.just(true);
    }
}
