package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * The response is ignored. presenter.view is read when accept() runs, not at construction.
 */
final class FaceIdCardOcrResultConsumer implements Consumer {
    private final FaceIdCardPresenter presenter;

    FaceIdCardOcrResultConsumer(FaceIdCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) throws Exception {
        this.presenter.view.openFaceLive();
    }
}
