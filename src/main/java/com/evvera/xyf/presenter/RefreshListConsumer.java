package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * The received item is ignored; every emission calls CreditAuthPresenter.onAuthFinished.
 */
final class RefreshListConsumer implements Consumer {
    private final CreditAuthPresenter presenter;

    RefreshListConsumer(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onAuthFinished(this.presenter);
    }
}
