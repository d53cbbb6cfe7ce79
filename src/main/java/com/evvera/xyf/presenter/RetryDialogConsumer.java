/*
 * Whenever its stream emits, whatever the value, logs a stats event and closes the pay-password
 * dialog of the presenter's view.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.Stats;

import io.reactivex.functions.Consumer;

public final class RetryDialogConsumer implements Consumer<Object> {
    private final SmallWithdrawCashPresenter presenter;

    public RetryDialogConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Stats.event("1000172");
        presenter.view.dismissPayPassword();
    }
}
