/*
 * Loads cash records page by page from the API and pushes them to a GetCashRecordView. onViewReady
 * fetches the first page at offset 0. loadMoreRecords then asks for the page that starts at
 * loadedCount and appends it. Each request is bound to the fragment's DESTROY_VIEW event, delivers
 * its results on mainScheduler and sends errors to the default error handler.
 */
package com.evvera.xyf.presenter;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.model.GetCashRecord;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.LoadingTransformer;
import com.evvera.xyf.view.GetCashRecordView;
import com.evvera.xyf.view.ListPageView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class CashRecordListPresenter extends BaseRxPresenter<GetCashRecordView> {
  public final ApiService apiService;
  public final Scheduler mainScheduler;
  /**
   * Maps status codes 0 to 3 to their names; it is filled once in the constructor.
   */
  private SparseArray<String> statusNames = new SparseArray<>();
  /**
   * Becomes true after the first non-empty page arrives. Its current value is handed to
   * LoadingTransformer each time loadCashRecords builds a request.
   */
  private boolean hasLoaded;
  /**
   * Offset for the next page request: the number of records shown since the last first-page load.
   */
  public int loadedCount;

  @Inject
  CashRecordListPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler) {
    super();
    statusNames.put(0, "review");
    statusNames.put(1, "failed");
    statusNames.put(2, "unpaid");
    statusNames.put(3, "pay_off");
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
  }

  @Override
  public void onViewReady(GetCashRecordView view) {
    super.onViewReady(view);
    loadCashRecords();
  }

  public void loadCashRecords() {
    // The first argument is the offset and the second the page size, as loadMoreRecords shows by
    // passing loadedCount. A reload always restarts at offset 0.
    apiService
        .getCashRecord(0, 10)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .compose(new LoadingTransformer<>((ListPageView) view, hasLoaded))
        .subscribe(
            getCashRecords -> {
              if (getCashRecords != null
                  && getCashRecords.getData() != null
                  && !getCashRecords.getData().isEmpty()) {
                if (!hasLoaded) {
                  hasLoaded = true;
                }
                view.showRecords(getCashRecords.getData());
                // Restarts the count from the first page's size; loadMoreRecords adds each later
                // page.
                loadedCount = getCashRecords.getData().size();
              } else {
                // A null response, null data or an empty list shows the empty state and leaves
                // hasLoaded and loadedCount unchanged.
                view.showEmpty(true);
              }
            },
            ErrorHandlers.defaultHandler()::handle);
  }

  /**
   * Requests the page after the loadedCount records shown so far and appends it. A page shorter
   * than 10 marks the end; load-more ends on the view whether the page arrives or fails.
   */
  public void loadMoreRecords() {
    // Example: a first page of 10 sets loadedCount to 10. This call then requests offset 10, and a
    // reply of 4 records raises the count to 14 and signals the end.
    apiService
        .getCashRecord(loadedCount, 10)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .doFinally(() -> view.finishLoadMore())
        .subscribe(
            getCashRecords -> {
              // Null data appends nothing, keeps the offset and does not signal the end.
              if (getCashRecords.getData() != null) {
                view.appendRecords(getCashRecords.getData());
                loadedCount += getCashRecords.getData().size();
                if (getCashRecords.getData().size() < 10) {
                  view.loadMore();
                }
              }
            },
            ErrorHandlers.defaultHandler()::handle);
  }

  public void showOrderDetail(@NonNull GetCashRecord getCashRecord) {
    view.openRecordDetail(getCashRecord.getOrderNumber());
  }

  public void openSmallRepay() {
    view.openSmallRepay();
  }
}
