/*
 * Error callback for uploadBankCard. It ignores the value it gets, records a tracking event, then
 * shows the bind-failed dialog.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.Stats;

import io.reactivex.functions.Consumer;

final class TrackingConsumer implements Consumer {


    private final BankCardPresenter presenter;

    TrackingConsumer(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Stats.event("1000166");
        presenter.view.showBindFailedDialog();
    }
}
