package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores the upstream value and returns CreditAuthPresenter.requestCallLogPermission for every item.
 */
final class ListFetchMapper implements Function {
    private final CreditAuthPresenter presenter;

    ListFetchMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        return CreditAuthPresenter.requestCallLogPermission(this.presenter);
    }
}
