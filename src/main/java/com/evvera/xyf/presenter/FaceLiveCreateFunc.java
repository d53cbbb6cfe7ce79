package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the face live create request observable.
 */
final class FaceLiveCreateFunc implements Function {
    private final FaceOcrPresenter presenter;

    FaceLiveCreateFunc(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object apply(Object v) {
        return presenter.apiService.getOcrFaceLiveCreate();
    }
}
