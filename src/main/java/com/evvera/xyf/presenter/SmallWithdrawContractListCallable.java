/*
 * Deferred source of the contract list for requestWithdrawAmount and loadContracts. It wraps the
 * presenter's held list in a built success response, or fetches the list from getSignContract when
 * the held list is null or empty. Because it runs inside Observable.defer, the check happens at
 * subscribe time.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.ContractInfo;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

final class SmallWithdrawContractListCallable implements Callable<Observable<Response<List<ContractInfo>>>> {
    private final SmallWithdrawCashPresenter presenter;

    private SmallWithdrawContractListCallable(SmallWithdrawCashPresenter baseRxPresenter) {
        presenter = baseRxPresenter;
    }

    public static Callable<Observable<Response<List<ContractInfo>>>> create(SmallWithdrawCashPresenter baseRxPresenter) {
        return new SmallWithdrawContractListCallable(baseRxPresenter);
    }

    @Override
    public Observable<Response<List<ContractInfo>>> call() {

        Observable<Response<List<ContractInfo>>> ret;
        // reuse the cached contract list when present
        if (presenter.contracts != null && !presenter.contracts.isEmpty()) {
            // The built response uses Response.SUCCESS, so callers that test isSuccess take the
            // same path as for a fetched list. An empty held list is never wrapped, so it is
            // fetched again.
            Response<List<ContractInfo>> response = new Response<>(Response.SUCCESS, "");
            response.setData(presenter.contracts);
            ret = Observable.just(response);
        } else {
            ret = presenter.apiService.getSignContract();
        }

        return ret;
    }
}
