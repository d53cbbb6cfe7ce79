package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class CallLogUploadMapper implements Function<Object, ObservableSource<?>> {
    private final CreditAuthPresenter presenter;

    CallLogUploadMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        // Only a true input uploads the call logs. False completes empty. A null Boolean throws
        // NullPointerException.
        return ((Boolean) input).booleanValue() ? this.presenter.dataReporter.uploadCallLogs() : Observable.empty();
    }
}
