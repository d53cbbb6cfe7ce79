/*
 * Lets a FaceOcrPresenter's failure notice sit in an Rx subscribe slot as a consumer of any value,
 * whatever its type.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls notifyFailure.
 */
final class ErrorConsumer
            implements Consumer<Object> {
    private final FaceOcrPresenter presenter;

    ErrorConsumer(FaceOcrPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    @Override
    public void accept(Object response) throws Exception {
        presenter.notifyFailure();
    }
}
