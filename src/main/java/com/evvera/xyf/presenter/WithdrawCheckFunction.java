/*
 * Last step of the location gate: a true location-enabled result asks the flag store whether
 * withdraw requires location; false completes empty, stopping the indicator fetch.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class WithdrawCheckFunction implements Function<Object, ObservableSource<?>> {
    private final CreditLimitPresenter presenter;

    WithdrawCheckFunction(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final ObservableSource<?> apply(Object it$) {
        return ((Boolean) it$)
                ? (presenter.dataReporter.isLocationRequired("xjd_withdraw")) : (Observable.empty());
    }
}
