package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ConditionalBankMapper implements Function {
    private final CreditAuthPresenter presenter;

    ConditionalBankMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        // Only a true input loads bank cards. False completes empty. A null Boolean throws
        // NullPointerException.
        return ((Boolean) input).booleanValue() ? this.presenter.dataLoader.loadBankCards() : Observable.empty();
    }
}
