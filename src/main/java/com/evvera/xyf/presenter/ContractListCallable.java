/*
 * Deferred source for loadContractList. When the presenter already holds a non-empty contractList,
 * it wraps that list in a locally built success Response, so the next step handles it exactly like
 * a server reply. Otherwise, including when the cached list is empty, it asks the API for the
 * signable contracts.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.ContractInfo;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

final class ContractListCallable implements Callable<ObservableSource<?>> {
  private final GetCashPresenter presenter;

  private ContractListCallable(GetCashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final ObservableSource<?> call() {
    Observable observable;
    // Reuse the cached contract list when there is one
    if (presenter.contractList == null || presenter.contractList.isEmpty()) {
      observable = presenter.apiService.getSignContract();
    } else {
      Response contractInfo = new Response<List<ContractInfo>>(Response.SUCCESS, "");
      contractInfo.setData(presenter.contractList);
      observable = Observable.just(contractInfo);
    }
    return observable;
  }

  public static Callable<ObservableSource<?>> create(GetCashPresenter presenter) {
    return new ContractListCallable(presenter);
  }
}
