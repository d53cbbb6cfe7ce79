package com.evvera.xyf.presenter;

import com.evvera.xyf.rx.ApiException;

import io.reactivex.functions.Consumer;

/**
 * Error path of FaceOcrPresenter.handleActiveLimit: shows the server's message and lets the user
 * try again. Expects the ApiException the toast handler passes.
 */
final class CameraPermissionConsumer implements Consumer<Object> {
  private final FaceOcrPresenter presenter;

  CameraPermissionConsumer(FaceOcrPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object error) throws Exception {
    presenter.view.showError(((ApiException) error).getMessage());
  }
}
