/*
 * flatMap step for FaceOcrPresenter that discards its input and switches to the
 * getOcrFaceLiveCreate API request, read from the presenter's apiService when applied.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

final class FaceLiveCreateFunc implements Function<Object, ObservableSource<?>> {
    private final FaceOcrPresenter presenter;

    FaceLiveCreateFunc(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public ObservableSource<?> apply(Object v) {
        return presenter.apiService.getOcrFaceLiveCreate();
    }
}
