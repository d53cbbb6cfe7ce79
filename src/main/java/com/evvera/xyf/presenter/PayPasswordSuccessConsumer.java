/*
 * Success callback for pay-password verification: it stops any running code countdown and then
 * shows the set-password page.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class PayPasswordSuccessConsumer implements Consumer<Object> {

    private final PayPasswordPresenter presenter;

    PayPasswordSuccessConsumer(PayPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null or already disposed countdown is skipped; disposing a live one makes its
        // doFinally reset the countdown view.
        if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
            presenter.disposable.dispose();
        }
        presenter.view.showSetPasswordPage();
    }
}
