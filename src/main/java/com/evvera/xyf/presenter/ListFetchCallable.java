package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;

/**
 * Every call() invokes CreditAuthPresenter.requestContactPermission again. Nothing is cached between
 * calls.
 */
final class ListFetchCallable implements Callable {
    private final CreditAuthPresenter presenter;

    private ListFetchCallable(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable create(CreditAuthPresenter presenter) {
        return new ListFetchCallable(presenter);
    }

    @Override
    public final Object call() throws Exception {
        return CreditAuthPresenter.requestContactPermission(this.presenter);
    }
}
