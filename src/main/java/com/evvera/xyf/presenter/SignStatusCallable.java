/*
 * Deferred first step of checkContract. It emits true when a contract id is already held;
 * otherwise it subscribes to generateContract, which emits true after storing a new id or false on
 * a failed response.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class SignStatusCallable implements Callable<Observable<Boolean>> {
    private final SmallWithdrawCashPresenter presenter;

    private SignStatusCallable(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    public static Callable<Observable<Boolean>> create(SmallWithdrawCashPresenter baseRxPresenter) {
        return new SignStatusCallable(baseRxPresenter);
    }

    @Override
    public Observable<Boolean> call() {
        // Evaluated at subscribe time, so an amount or period change that cleared contractIdBean
        // always leads to a fresh contract id.
        return presenter.contractIdBean == null ? presenter.generateContract() : Observable.just(true);
    }
}
