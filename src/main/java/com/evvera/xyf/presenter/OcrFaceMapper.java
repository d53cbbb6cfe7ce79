/*
 * Raw Function that ignores its input and returns the result of getOcrFaceIDCardCreate on the
 * wrapped IdCardOcrPresenter's apiService.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class OcrFaceMapper implements Function {
    private final IdCardOcrPresenter presenter;

    OcrFaceMapper(IdCardOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object apply(Object ignored) {
        return presenter.apiService.getOcrFaceIDCardCreate();
    }
}
