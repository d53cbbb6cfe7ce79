package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Always passes the card number captured at construction to CreditAuthPresenter.onBankCardUploaded.
 * The received item has no effect.
 */
final class ErrorToastConsumer implements Consumer {
    private final CreditAuthPresenter presenter;
    private final CharSequence message;

    ErrorToastConsumer(CreditAuthPresenter presenter, CharSequence message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onBankCardUploaded(this.presenter, this.message);
    }
}
