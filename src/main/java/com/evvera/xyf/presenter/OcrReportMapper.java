package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Ignores the trigger value. Reports the ID number and name captured at construction through
 * reportOcrFaceIDCardResult.
 */
final class OcrReportMapper implements Function<Object, ObservableSource<?>> {
    private final FaceIdCardPresenter presenter;
    private final String idNumber;
    private final String idName;

    OcrReportMapper(FaceIdCardPresenter presenter, String idNumber, String idName) {
        this.presenter = presenter;
        this.idNumber = idNumber;
        this.idName = idName;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        return presenter.apiService.reportOcrFaceIDCardResult(this.idNumber, this.idName);
    }
}
