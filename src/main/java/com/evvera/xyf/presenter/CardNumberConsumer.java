/*
 * Success handler for BankCardPresenter.uploadBankCard. It ignores the response value and uses the
 * card number captured when the upload started.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.viewmodel.AccountItemModel;

import io.reactivex.functions.Consumer;

final class CardNumberConsumer implements Consumer {

    private final BankCardPresenter presenter;
    private final CharSequence cardNumber;

    CardNumberConsumer(BankCardPresenter presenter, CharSequence cardNumber) {
        this.presenter = presenter;
        this.cardNumber = cardNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Stops the load held in loadDisposable only if one exists and is still running; a null or
        // already disposed one is left alone.
        if (presenter.loadDisposable != null && !presenter.loadDisposable.isDisposed()) {
            presenter.loadDisposable.dispose();
        }

        AccountItemModel cardInfo = presenter.getCardInfo();
        cardInfo.summary = String.valueOf(cardNumber);
        cardInfo.title = "0000";
        presenter.view.refreshCardInfo();
        presenter.view.openBankCardPage();
    }
}
