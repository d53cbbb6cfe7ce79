/*
 * Builds, at subscription time, the location gate that opens the limit-indicator check in
 * CreditLimitPresenter. An item lets ActiveLimitFetcher run next; an empty result ends the chain
 * before any fetch is made.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

final class ActiveLimitCallable implements Callable<ObservableSource<?>> {
    private final CreditLimitPresenter presenter;

    private ActiveLimitCallable(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    static Callable<ObservableSource<?>> create(CreditLimitPresenter presenter) {
        return new ActiveLimitCallable(presenter);
    }

    @Override public final ObservableSource<?> call() throws Exception {
        // Config that skips location emits true at once. Otherwise the fine-location permission is
        // asked for; a denial completes empty, and a grant goes on to the location-enabled check
        // and WithdrawCheckFunction.
        return presenter.appConfig.isWithdrawLocationSkipped() ? Observable.just(true) : presenter.view.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).flatMap(granted -> {
            if (granted) {
                return presenter.view.checkLocationEnabled().flatMap(new WithdrawCheckFunction(presenter));
            }
            return Observable.empty();
        });
    }
}
