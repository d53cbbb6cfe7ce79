package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores the trigger value and sends the image captured at construction to
 * getOcrFaceIDCardResult.
 */
final class OcrResultFetchMapper implements Function {
    private final FaceIdCardPresenter presenter;
    private final String ocrImage;

    OcrResultFetchMapper(FaceIdCardPresenter presenter, String ocrImage) {
        this.presenter = presenter;
        this.ocrImage = ocrImage;
    }

    @Override
    public final Object apply(Object input) {
        return presenter.apiService.getOcrFaceIDCardResult(this.ocrImage);
    }
}
