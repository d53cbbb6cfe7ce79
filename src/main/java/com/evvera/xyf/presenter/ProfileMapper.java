/*
 * Ignores its input and emits the presenter's cached card model from getCardInfo, which is built
 * on first use.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ProfileMapper implements Function {
    private final BankCardPresenter presenter;

    public ProfileMapper(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    public Object apply(Object o) {
        return Observable.just(presenter.getCardInfo());
    }
}
