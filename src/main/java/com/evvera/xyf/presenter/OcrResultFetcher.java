/*
 * Fetches the liveness recognition result for one request number, ignoring the item that triggers
 * it.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class OcrResultFetcher implements Function<Object, ObservableSource<? extends Response>> {
    private final FaceLivePresenter presenter;
    /**
     * The same request number that was sent with the upload, so the result matches that capture.
     */
    private final String requestId;

    OcrResultFetcher(FaceLivePresenter presenter, String requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override public final ObservableSource<? extends Response> apply(Object it$) {
        return presenter.apiService.getOcrFaceLiveResult(requestId);
    }
}
