/*
 * Second stage of checkLimitIndicator: it ignores what the location gate emitted and, once for
 * each item, requests the active limit indicator from the API.
 */
package com.evvera.xyf.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ActiveLimitFetcher implements Function<Object, ObservableSource<?>> {
    private final CreditLimitPresenter presenter;

    ActiveLimitFetcher(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final ObservableSource<?> apply(Object it$) {
        return presenter.apiService.getActiveLimitIndicator();
    }
}
