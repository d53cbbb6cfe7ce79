/*
 * Loads an order's repayment records in pages of 10. loadRepayRecords fetches from offset 0 when
 * the view is ready, and loadNextRepayRecords fetches from pageIndex, which counts the records
 * loaded so far. Both read orderNo at request time, so it has to be set before the view is ready.
 * Requests are tied to the fragment's view lifetime and observed on the main scheduler.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.LoadingTransformer;
import com.evvera.xyf.view.ListPageView;
import com.evvera.xyf.view.RepayRecordView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class RepayRecordPresenter extends BaseRxPresenter<RepayRecordView> {

    public final ApiService apiService;
    public final Scheduler scheduler;
    public String orderNo;
    /**
     * Offset for the next page; it equals the number of records loaded so far.
     */
    public int pageIndex;

    /**
     * Set to true after the first non-empty page and never reset; its value is handed to
     * LoadingTransformer.
     */
    private boolean hasData;

    @Inject
    RepayRecordPresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    /**
     * Static helper called from doFinally, so it runs after success, error or disposal.
     */
    public static void onLoadMoreFinished(RepayRecordPresenter presenter) throws Exception {
        presenter.view.finishLoadMore();
    }

    /**
     * Response data must be a List or null; null data changes nothing, not even pageIndex.
     */
    public static void onMoreRecordsLoaded(RepayRecordPresenter presenter, Response response) throws Exception {
        if (response.getData() != null) {
            presenter.view.appendRecords((List) response.getData());
            // With 10 records loaded and a new page of 4, pageIndex becomes 14 and load-more is
            // marked completed; a full page of 10 leaves load-more open.
            int offset = presenter.pageIndex;
            presenter.pageIndex = ((List) response.getData()).size() + offset;
            // a page holds 10 records, a shorter page is the last one
            if (((List) response.getData()).size() < 10) {
                presenter.view.setLoadMoreCompleted();
            }
        }
    }

    public void loadRepayRecords() {
        // Always asks for offset 0 and size 10. hasData is read when compose runs, so the
        // transformer sees its value from before this response.
        apiService.getRepayRecord(orderNo, 0, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .compose(new LoadingTransformer<>((ListPageView) view, hasData))
                .subscribe(listResponse -> {
                    // A null or empty list shows the empty state and leaves pageIndex as it was.
                    if (listResponse.getData() != null && !listResponse.getData().isEmpty()) {
                        if (!hasData) {
                            hasData = true;
                        }
                        view.showRecords(listResponse.getData());
                        // Resets the offset to the size of the first page, for example 10, so the
                        // next load starts after it.
                        pageIndex = listResponse.getData().size();
                    } else {
                        view.showEmpty(true);
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Requests the page after the pageIndex records loaded so far. Load-more ends on the view
     * whether the page arrives or fails.
     */
    public void loadNextRepayRecords() {
        // pageIndex is read once here, when the request is built.
        apiService.getRepayRecord(orderNo, pageIndex, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .doFinally(() -> onLoadMoreFinished(this))
                .subscribe(response -> onMoreRecordsLoaded(this, response), ErrorHandlers.defaultHandler()::handle);
    }

    @Override
    public void onViewReady(RepayRecordView view) {
        // Base setup runs first, then the first page is requested.
        super.onViewReady(view);
        loadRepayRecords();
    }
}
