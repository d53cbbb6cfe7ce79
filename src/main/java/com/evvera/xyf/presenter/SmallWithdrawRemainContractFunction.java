/*
 * Second step of checkContract. On true it asks for the remaining contracts of the held contract
 * id. On false it completes empty, so ContractNonEmptyFunction and the submit consumer never run.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SmallWithdrawRemainContractFunction
            implements Function<Boolean, Observable<? extends Response>> {
    private final SmallWithdrawCashPresenter presenter;

    SmallWithdrawRemainContractFunction(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

        @Override
        public Observable<? extends Response> apply(Boolean aBoolean) {
            // contractIdBean is read when apply runs, which is after generateContract has stored
            // it.
            return aBoolean
                ? presenter.apiService.getRemainContract(presenter.contractIdBean.mContractId)
                : Observable.empty();
        }

}
