/*
 * Lazy source for FaceAuthPresenter.startFaceAuth. Observable.defer invokes call() on each
 * subscription, so the camera permission request goes through
 * FaceAuthPresenter.requestCameraPermission only when the chain is subscribed, not when it is
 * built.
 */
package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

final class FaceAuthPermissionCallable implements Callable<ObservableSource<?>> {
  private final FaceAuthPresenter presenter;

  private FaceAuthPermissionCallable(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable<ObservableSource<?>> create(FaceAuthPresenter presenter) {
    return new FaceAuthPermissionCallable(presenter);
  }

  @Override public ObservableSource<?> call() throws Exception {
    return FaceAuthPresenter.requestCameraPermission(presenter);
  }
}
