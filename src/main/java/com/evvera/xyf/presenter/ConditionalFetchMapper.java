package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class ConditionalFetchMapper implements Function<Object, ObservableSource<?>> {
    private final CreditAuthPresenter presenter;

    ConditionalFetchMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        // True starts dataReporter.uploadContacts(). False yields an empty Observable, so no items follow.
        // A null input throws NullPointerException.
        return ((Boolean) input).booleanValue() ? this.presenter.dataReporter.uploadContacts() : Observable.empty();
    }
}
