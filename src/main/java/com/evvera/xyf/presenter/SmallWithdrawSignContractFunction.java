/*
 * Last step of signContract. On true it signs the contract at the given position under the held
 * contract id; on false it completes empty, so no web page opens.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.ContractSignInfo;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SmallWithdrawSignContractFunction
            implements Function<Boolean, Observable<Response<ContractSignInfo>>> {
    private final SmallWithdrawCashPresenter presenter;
    /**
     * Index into presenter.contracts. signContract checks it against the list size before building
     * this object.
     */
    private final int position;

    SmallWithdrawSignContractFunction(SmallWithdrawCashPresenter baseRxPresenter, int position) {
        presenter = baseRxPresenter;
        this.position = position;
    }

        @Override
        public Observable<Response<ContractSignInfo>> apply(Boolean aBoolean) {
            // Both contractIdBean and contracts are read at apply time, after PreSignCheckCallable
            // has made sure a contract id exists.
            return !aBoolean ? Observable.empty() :
                presenter.apiService.signContract(presenter.contractIdBean.mContractId,
                                                  presenter.contracts.get(position).mShortName);
        }
}
