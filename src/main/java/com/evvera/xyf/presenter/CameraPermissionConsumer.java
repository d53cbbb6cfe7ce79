package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Whatever value arrives, runs FaceOcrPresenter's access$1500 step. Any exception it throws
 * propagates.
 */
final class CameraPermissionConsumer implements Consumer<Object> {
  private final FaceOcrPresenter presenter;

  CameraPermissionConsumer(FaceOcrPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object success) throws Exception {
    FaceOcrPresenter.access$1500(presenter);
  }
}
