package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Ignores the synced user info and returns the OCR create request.
 */
final class OcrCreateFunc implements Function<Object, ObservableSource<?>> {
  private final FaceAuthPresenter presenter;

  OcrCreateFunc(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public ObservableSource<?> apply(Object o) throws Exception {
    return presenter.apiService.getOcrCreate();
  }
}
