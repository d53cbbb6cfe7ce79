/*
 * Loads the bill list, splits it into unpaid and paid lists and hands both to the view. loadBills
 * makes the first request and maps the response through splitBills before switching to the main
 * scheduler and updating the view. The static helpers take the presenter as an argument so they
 * can be passed as stream callbacks; splitMoreBills reuses splitBills with loading-more and
 * folding switched on, and appendMoreBills applies its result. hasLoaded and loadedCount are
 * shared by both paths: hasLoaded decides how an empty response is reported, and loadedCount
 * tracks how many bills were delivered to the view.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.LoadingTransformer;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.model.BillItem;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.BillListView;
import com.evvera.xyf.view.ListPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class BillListPresenter extends BaseRxPresenter<BillListView> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    /**
     * Count of bills delivered to the view: loadBills sets it to the first page's total, and
     * appendMoreBills adds each later page's filtered total.
     */
    public int loadedCount;
    /**
     * False until the first non-empty page arrives. Before that, an empty response means a failed
     * load; afterwards it means there is no more data. It is also passed to LoadingTransformer.
     */
    public boolean hasLoaded;

    @Inject
    BillListPresenter(ApiService service, @MainScheduler Scheduler scheduler) {
        this.apiService = service;
        this.mainScheduler = scheduler;
    }

    public static void notifyLoadMoreStarted(BillListPresenter presenter) throws Exception {
        presenter.view.showLoadingMore();
    }

    /**
     * Both flags are true here, so folded positions come back as -1 and bills the view already
     * shows are dropped from the page.
     */
    public static BillListPresenter.BillListResult splitMoreBills(BillListPresenter presenter, Response response) throws Exception {
        return presenter.splitBills(response, true, presenter.hasLoaded, true);
    }

    static void notifyLoadMoreEnded(BillListPresenter presenter) throws Exception {
        presenter.view.onLoadMoreEnd();
    }

    public static void appendMoreBills(BillListPresenter presenter, BillListPresenter.BillListResult result) throws Exception {
        // After this, totalCount counts only the bills that survived folding. A short or empty
        // page sets noMoreData and ends load-more.
        presenter.view.appendBills(result.unpaidBills, result.unpaidPosition, result.paidBills, result.paidPosition);
        presenter.loadedCount += result.totalCount;
        if (result.noMoreData) {
            presenter.view.onLoadMoreEnd();
        }
    }

    @Override
    public final void onViewReady(BillListView view) {
        loadBills();
    }

    public final void openBillItem(BillItem bill) {
        view.openBillDetail(bill.getOrderNumber(), bill.getProductName(), bill.getProductType());
    }

    public final void loadBills() {
        // The request arguments are 0 and 10, and the 10 matches the short-page threshold in
        // splitBills. Binding until DESTROY_VIEW stops results from reaching a torn-down view.
        apiService.getBillList(0, 10).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(listResponse -> this.splitBills(listResponse, false, this.hasLoaded, false))
                .observeOn(this.mainScheduler)
                .compose(new LoadingTransformer<>((ListPageView) view, this.hasLoaded))
                .subscribe(discardHandler -> {
                    // loadFailed is set only for an empty response while hasLoaded is false, so
                    // the empty screen appears only when nothing was ever loaded.
                    if (discardHandler.loadFailed) {
                        ((BillListView) BillListPresenter.this.view).showEmpty(true);
                    } else {
                        if (!BillListPresenter.this.hasLoaded) {
                            BillListPresenter.this.hasLoaded = true;
                        }

                        ((BillListView) BillListPresenter.this.view).showBills(discardHandler.unpaidBills, discardHandler.paidBills);
                        // The count is assigned rather than added, because this path always
                        // delivers a fresh first page.
                        BillListPresenter.this.loadedCount = discardHandler.totalCount;
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Splits a page of bills into unpaid and paid lists, optionally dropping ones the view already shows.
     */
    public final BillListPresenter.BillListResult splitBills(Response<List<BillItem>> listResponse, boolean isLoadingMore, boolean hasLoaded, boolean inFold) {
        // Fields left unset keep their defaults: null lists, 0 positions and counts, and false
        // flags.
        BillListPresenter.BillListResult billListResult = new BillListPresenter.BillListResult();
        // A null response, null data and an empty list are all treated alike. Before any load this
        // sets loadFailed; after one it sets noMoreData. In both cases both lists stay null.
        if (listResponse == null || listResponse.getData() == null || listResponse.getData().isEmpty()) {
            if (!hasLoaded) {
                billListResult.loadFailed = true;
            } else {
                billListResult.noMoreData = true;
            }

            return billListResult;
        } else {
            List<BillItem> billList = listResponse.getData();
            // A page with fewer than 10 items is taken as the last one. For example, 7 items set
            // noMoreData, while exactly 10 leave it false so another page can be asked for.
            if (billList.size() < 10) {
                billListResult.noMoreData = true;
            }

            List<BillItem> paidArr = new ArrayList<>();

            List<BillItem> unpaidArr = new ArrayList<>();
            // Each bill goes to exactly one list according to isPayOff, and each list keeps the
            // response's order.
            for (int index = 0; index < billList.size(); ++index) {
                BillItem bill = billList.get(index);
                if (bill.isPayOff()) {
                    paidArr.add(bill);
                } else {
                    unpaidArr.add(bill);
                }
            }

            List<BillItem> dataUnpaid = this.view.getBills();
            List<BillItem> dataPaid = this.view.getExtraBills();
            boolean updateUnpaid;
            // When the view already shows unpaid bills and the page has some too, the merge branch
            // below handles them. Otherwise the new list is used as is at position -1.
            if (dataUnpaid != null && !dataUnpaid.isEmpty() && !unpaidArr.isEmpty()) {
                updateUnpaid = false;
            } else {
                billListResult.unpaidBills = unpaidArr;
                billListResult.unpaidPosition = -1;
                billListResult.totalCount += unpaidArr.size();
                updateUnpaid = true;
            }

            boolean updatePaid;
            // This makes the same choice for paid bills, using the view's extra list.
            if (dataPaid != null && !dataPaid.isEmpty() && !paidArr.isEmpty()) {
                updatePaid = false;
            } else {
                billListResult.paidBills = paidArr;
                billListResult.paidPosition = -1;
                billListResult.totalCount += paidArr.size();
                updatePaid = true;
            }

            if (!updateUnpaid) {
                if (inFold) {
                    // The loop walks backwards so removing by index never shifts an item that is
                    // still unchecked. contains relies on BillItem's equality.
                    for (int index = unpaidArr.size() - 1; index >= 0; --index) {
                        if (dataUnpaid.contains(unpaidArr.get(index))) {
                            unpaidArr.remove(index);
                        }
                    }
                }

                billListResult.unpaidBills = unpaidArr;
                // The position is 0 on a refresh and -1 when loading more. Example: the view shows
                // 3 unpaid bills and the page brings 4, one of them already shown. With inFold
                // true, 3 bills are kept, the position is -1 and totalCount grows by 3.
                billListResult.unpaidPosition = isLoadingMore ? -1 : 0;
                billListResult.totalCount += unpaidArr.size();
            }

            if (!updatePaid) {
                if (inFold) {
                    for (int index = paidArr.size() - 1; index >= 0; --index) {
                        if (dataPaid.contains(paidArr.get(index))) {
                            paidArr.remove(index);
                        }
                    }
                }

                billListResult.paidBills = paidArr;
                billListResult.paidPosition = isLoadingMore ? -1 : 0;
                billListResult.totalCount += paidArr.size();
            }

            return billListResult;
        }
    }

    /**
     * The result of one splitBills call. A position of -1 or 0 tells the view where the bills go,
     * and loadFailed is read only inside this class.
     */
    public static final class BillListResult {
        public List<BillItem> unpaidBills;
        public List<BillItem> paidBills;
        public int unpaidPosition;
        public int paidPosition;
        public int totalCount;
        public boolean noMoreData;
        boolean loadFailed;
    }
}
