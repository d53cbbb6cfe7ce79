/*
 * Runs when the identity check in verifyIdentity succeeds. It stops the SMS countdown if one is
 * active, logs a stats event and opens the pay-password entry.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.model.Response;

import io.reactivex.functions.Consumer;

final class DisposeConsumer
        implements Consumer<Response> {
    private final SmallWithdrawCashPresenter presenter;

    DisposeConsumer(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    @Override
    public void accept(Response response) throws Exception {
        // The countdown field stays null until startSmsCountdown first runs. Disposing it also
        // fires the countdown's doFinally, which resets the code button.
        if (presenter.countDownDisposable != null && !presenter.countDownDisposable.isDisposed()) {
            presenter.countDownDisposable.dispose();
        }
        Stats.event("1000176");
        presenter.view.showPayPassword();
    }
}
