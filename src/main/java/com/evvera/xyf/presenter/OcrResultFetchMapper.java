package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Ignores the trigger value and sends the image captured at construction to
 * getOcrFaceIDCardResult.
 */
final class OcrResultFetchMapper implements Function<Object, ObservableSource<?>> {
    private final FaceIdCardPresenter presenter;
    private final String ocrImage;

    OcrResultFetchMapper(FaceIdCardPresenter presenter, String ocrImage) {
        this.presenter = presenter;
        this.ocrImage = ocrImage;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        return presenter.apiService.getOcrFaceIDCardResult(this.ocrImage);
    }
}
