/*
 * Ignores the value it receives and turns off the submit control of the BankCardPresenter's view,
 * for use as an Rx callback.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class DisableSubmitConsumer implements Consumer {
    private final BankCardPresenter presenter;

    public DisableSubmitConsumer(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object o) throws Exception {
        presenter.view.setSubmitEnabled(false);
    }
}
