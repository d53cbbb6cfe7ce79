/*
 * Used in verifyOrder to ignore the value emitted by Stats.flushAndAwait and start the order
 * verify request.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PaydayOrderVerifyFunction implements Function<Object, Observable<? extends Response>> {
    private final SmallWithdrawCashPresenter presenter;

    PaydayOrderVerifyFunction(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    @Override
    public Observable<? extends Response> apply(Object token) {
        // amount and periodId are read when apply runs, not when the object is built, so they
        // reflect the user's latest choice.
        return presenter.apiService.paydayOrderVerify(presenter.amount, presenter.periodId);
    }
}
