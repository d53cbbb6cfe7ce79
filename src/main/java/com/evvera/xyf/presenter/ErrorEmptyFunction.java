/*
 * Final step of the indicator check when the response data is present but its model collection is
 * null or empty: it resets the loading state, shows the no-indicator view and ends the chain with
 * no item.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ErrorEmptyFunction implements Function<Object, ObservableSource<Response>> {
    private final LimitIndicatorFunction presenter;

    ErrorEmptyFunction(LimitIndicatorFunction presenter) {
        this.presenter = presenter;
    }

    @Override public final ObservableSource<Response> apply(Object it$) throws Exception {
        // Reaches the view through the wrapped LimitIndicatorFunction; it runs on the main
        // scheduler because of the observeOn that comes before it.
        presenter.presenter.view.dismissLoading();
        presenter.presenter.view.showNoIndicator();
        return Observable.empty();
    }
}
