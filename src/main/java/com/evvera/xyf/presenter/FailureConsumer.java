/*
 * Error consumer for the result fetch after upload: any error is reported to the view as a failed
 * detection.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class FailureConsumer implements Consumer {
    private final FaceLivePresenter presenter;

    FailureConsumer(FaceLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object t$) throws Exception {
        presenter.view.onDetectFailed();
    }
}
