package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores the synced user info and returns the OCR create request.
 */
final class OcrCreateFunc implements Function {
  private final FaceAuthPresenter presenter;

  OcrCreateFunc(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public Object apply(Object o) throws Exception {
    return presenter.apiService.getOcrCreate();
  }
}
