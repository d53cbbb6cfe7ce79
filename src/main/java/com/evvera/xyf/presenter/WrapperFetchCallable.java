package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;

/**
 * Wraps CreditAuthPresenter.requestCameraPermission so the request runs only when call() runs, not
 * when this object is created.
 */
final class WrapperFetchCallable implements Callable {
    private final CreditAuthPresenter presenter;

    private WrapperFetchCallable(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable create(CreditAuthPresenter presenter) {
        return new WrapperFetchCallable(presenter);
    }

    @Override
    public final Object call() throws Exception {
        return CreditAuthPresenter.requestCameraPermission(this.presenter);
    }
}
