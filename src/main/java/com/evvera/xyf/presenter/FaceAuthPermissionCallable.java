package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;

/**
 * Lets Observable.defer start the camera permission request only when the chain is subscribed.
 */
final class FaceAuthPermissionCallable implements Callable {
  private final FaceAuthPresenter presenter;

  private FaceAuthPermissionCallable(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(FaceAuthPresenter presenter) {
    return new FaceAuthPermissionCallable(presenter);
  }

  @Override public Object call() throws Exception {
    return FaceAuthPresenter.access$1500(presenter);
  }
}
