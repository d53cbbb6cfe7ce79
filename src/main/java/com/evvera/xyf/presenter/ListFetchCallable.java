package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

/**
 * Every call() invokes CreditAuthPresenter.requestContactPermission again. Nothing is cached between
 * calls.
 */
final class ListFetchCallable implements Callable<ObservableSource<?>> {
    private final CreditAuthPresenter presenter;

    private ListFetchCallable(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable<ObservableSource<?>> create(CreditAuthPresenter presenter) {
        return new ListFetchCallable(presenter);
    }

    @Override
    public final ObservableSource<?> call() throws Exception {
        return CreditAuthPresenter.requestContactPermission(this.presenter);
    }
}
