package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Supplies the single true item that starts recognizeIdCard's chain, then completes.
 */
final class OcrCheckCallable implements Callable {
    private static final OcrCheckCallable INSTANCE = new OcrCheckCallable();

    public static Callable getInstance() {
        return INSTANCE;
    }

    private OcrCheckCallable() { }

    @Override
    public final Object call() {
        return Observable.just(true);
    }
}
