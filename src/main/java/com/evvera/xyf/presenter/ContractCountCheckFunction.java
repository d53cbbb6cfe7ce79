/*
 * Stateless singleton step in refreshRemainContract that reduces a remaining-contract Response to
 * one Boolean. A successful reply gives true when its data list has at least one entry and false
 * when that list is empty. A failed reply becomes an ApiException error carrying the code, message
 * and response text, so the subscriber's error handler sees it.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import io.reactivex.ObservableSource;

final class ContractCountCheckFunction implements Function<Object, ObservableSource<?>> {
  private static final ContractCountCheckFunction INSTANCE = new ContractCountCheckFunction();

  private ContractCountCheckFunction() {
  }

  public static Function<Object, ObservableSource<?>> getInstance() {
    return INSTANCE;
  }

  @Override public final ObservableSource<?> apply(Object obj) {
    Response response = (Response) obj;
    Observable observable;
    if (response.isSuccess()) {
      if (((List) response.getData()).size() > 0) {
        observable = Observable.just(true);
      } else {
        observable = Observable.just(false);
      }
    } else {
      observable = Observable.error(new ApiException(
          response.getCode(), response.getMessage(), response.toString()));
    }
    return observable;
  }
}
