/*
 * Shared stateless function that casts each incoming item to Boolean and re-emits it as a one-item
 * Observable. An item that is not a Boolean makes apply throw ClassCastException.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanWrapFunc implements Function<Object, Observable<Boolean>> {
  private static final BooleanWrapFunc INSTANCE = new BooleanWrapFunc();

  private BooleanWrapFunc() {
  }

  public static Function<Object, Observable<Boolean>> getInstance() {
    return INSTANCE;
  }

  @Override public Observable<Boolean> apply(Object t) {
    return Observable.just((Boolean) t);
  }
}
