package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Denied permission completes empty, so later steps never run and nothing emits.
 */
final class PermissionGrantedFunc implements Function<Boolean, Observable<?>> {
  private final FaceAuthPresenter presenter;

  PermissionGrantedFunc(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public Observable<?> apply(Boolean granted) {
    FaceAuthPresenter presenter = this.presenter;
    return granted ? presenter.userManager.syncUserInfo() : Observable.empty();
  }
}
