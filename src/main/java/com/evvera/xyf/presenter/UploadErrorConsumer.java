/*
 * Error consumer for the liveness upload: it clears the loading state, then reports a failed
 * detection.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class UploadErrorConsumer implements Consumer {
    private final FaceLivePresenter presenter;

    UploadErrorConsumer(FaceLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object t$) throws Exception {
        presenter.view.dismissLoading();
        presenter.view.onDetectFailed();
    }
}
