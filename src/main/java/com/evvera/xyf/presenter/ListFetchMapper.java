package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Ignores the upstream value and returns CreditAuthPresenter.requestCallLogPermission for every item.
 */
final class ListFetchMapper implements Function<Object, ObservableSource<?>> {
    private final CreditAuthPresenter presenter;

    ListFetchMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<?> apply(Object input) throws Exception {
        return CreditAuthPresenter.requestCallLogPermission(this.presenter);
    }
}
