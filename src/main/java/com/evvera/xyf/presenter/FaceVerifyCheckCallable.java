package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits one true item to start verifyIdCard's chain; every call() returns a new Observable.
 */
final class FaceVerifyCheckCallable implements Callable {
    private static final FaceVerifyCheckCallable INSTANCE = new FaceVerifyCheckCallable();

    public static Callable getInstance() {
        return INSTANCE;
    }

    private FaceVerifyCheckCallable() {
    }

    @Override
    public final Object call() {
        return Observable.just(true);
    }
}
