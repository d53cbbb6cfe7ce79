package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

/**
 * Emits one true item to start verifyIdCard's chain; every call() returns a new Observable.
 */
final class FaceVerifyCheckCallable implements Callable<ObservableSource<?>> {
    private static final FaceVerifyCheckCallable INSTANCE = new FaceVerifyCheckCallable();

    public static Callable<ObservableSource<?>> getInstance() {
        return INSTANCE;
    }

    private FaceVerifyCheckCallable() {
    }

    @Override
    public final ObservableSource<?> call() {
        return Observable.just(true);
    }
}
