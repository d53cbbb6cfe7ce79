package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class ConditionalListMapper implements Function<Object, ObservableSource<?>> {
    private final CreditAuthPresenter presenter;

    ConditionalListMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        // A false input gives an empty Observable; true gives dataReporter.uploadContacts(). Null input
        // throws.
        return ((Boolean) input).booleanValue() ? this.presenter.dataReporter.uploadContacts() : Observable.empty();
    }
}
