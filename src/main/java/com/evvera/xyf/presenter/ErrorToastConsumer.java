package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Always shows the message captured at construction. The received item has no effect on what is
 * shown.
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
        this.presenter.showToast(this.message);
    }
}
