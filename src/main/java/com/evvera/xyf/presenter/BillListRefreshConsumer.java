/*
 * A stream callback that ignores the value it receives and tells the bill list view that loading
 * more has ended, through BillListPresenter.notifyLoadMoreEnded.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class BillListRefreshConsumer implements Consumer {
    private final BillListPresenter presenter;

    public BillListRefreshConsumer(BillListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        BillListPresenter.notifyLoadMoreEnded(this.presenter);
    }
}
