package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * The received item is ignored; each emission calls CreditAuthPresenter.onContactsReady.
 */
public final class ReloadConsumer implements Consumer {
    private final CreditAuthPresenter presenter;

    public ReloadConsumer(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onContactsReady(this.presenter);
    }
}
