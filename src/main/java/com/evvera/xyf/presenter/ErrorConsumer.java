package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls memberHuatiAuth.
 */
final class ErrorConsumer
            implements Consumer<Object> {
    private final FaceOcrPresenter presenter;

    ErrorConsumer(FaceOcrPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    @Override
    public void accept(Object response) throws Exception {
        presenter.memberHuatiAuth();
    }
}
