/*
 * Ignores the item it receives and marks load-more as completed on the repay record view.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class RepayRecordHideConsumer implements Consumer<Object> {

    private final RepayRecordPresenter presenter;

    public RepayRecordHideConsumer(RepayRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.setLoadMoreCompleted();
    }
}
