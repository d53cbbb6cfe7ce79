package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * The received item is ignored; every emission calls CreditAuthPresenter.onAuthFinished.
 */
final class RefreshConsumer implements Consumer {
    private final CreditAuthPresenter presenter;

    RefreshConsumer(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onAuthFinished(this.presenter);
    }
}
