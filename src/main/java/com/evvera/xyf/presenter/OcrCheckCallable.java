package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

/**
 * Supplies the single true item that starts recognizeIdCard's chain, then completes.
 */
final class OcrCheckCallable implements Callable<ObservableSource<?>> {
    private static final OcrCheckCallable INSTANCE = new OcrCheckCallable();

    public static Callable<ObservableSource<?>> getInstance() {
        return INSTANCE;
    }

    private OcrCheckCallable() { }

    @Override
    public final ObservableSource<?> call() {
        return Observable.just(true);
    }
}
