package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;

/**
 * Defers the camera permission request of the given IdCardOcrPresenter until call() runs.
 */
final class RefreshCallable implements Callable {

  private final IdCardOcrPresenter source;

  private RefreshCallable(IdCardOcrPresenter source) {
    this.source = source;
  }

  @Override
  public Object call() throws Exception {
    return IdCardOcrPresenter.requestCameraPermission(source);
  }

  public static Callable create(IdCardOcrPresenter source) {
    return new RefreshCallable(source);
  }
}
