package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Same rule as PreSignCheckCallable. An existing contract id is reused, and only a missing one
 * triggers generateContract.
 */
final class SignStatusCallable implements Callable<Observable<Boolean>> {
    private final SmallRepayPresenter2 presenter;

    private SignStatusCallable(SmallRepayPresenter2 baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    public static Callable<Observable<Boolean>> create(SmallRepayPresenter2 baseRxPresenter) {
        return new SignStatusCallable(baseRxPresenter);
    }

    @Override
    public Observable<Boolean> call() {
        return presenter.contractIdBean == null ? presenter.generateContract() : Observable.just(true);
    }
}
