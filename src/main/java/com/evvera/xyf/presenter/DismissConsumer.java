package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * The item is ignored; every emission calls CreditAuthPresenter.onPayPasswordSet.
 */
final class DismissConsumer implements Consumer {
    private final CreditAuthPresenter presenter;

    DismissConsumer(CreditAuthPresenter presenter) { this.presenter = presenter; }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onPayPasswordSet(this.presenter);
    }
}
