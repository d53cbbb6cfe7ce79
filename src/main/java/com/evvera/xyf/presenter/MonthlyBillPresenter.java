/*
 * Loads the current month's bill and shows it according to its state, and starts repayment by
 * fetching a pay precondition that opens a web page. loadMonthlyBill runs when the view is ready
 * and again from handlePayResult once a payment is reported paid. billNumbers is saved from the
 * precondition response and read by MonthlyPayResultRetryPolicy, so a precondition must load
 * before the result query. hasLoaded keeps a later empty response from replacing a bill already on
 * screen.
 */
package com.evvera.xyf.presenter;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.LoadingTransformer;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.model.BillMonthly;
import com.evvera.xyf.model.PayPrecondition;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.BillMonthlyView;
import com.evvera.xyf.view.ListPageView;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class MonthlyBillPresenter extends BaseRxPresenter<BillMonthlyView> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final AppConfig appConfig;
    /**
     * Holds the bill numbers from the last precondition response. It stays null until one
     * succeeds.
     */
    public String billNumbers;
    private boolean hasLoaded;

    @Inject
    MonthlyBillPresenter(ApiService service, @MainScheduler Scheduler scheduler, AppConfig appConfig) {
        this.apiService = service;
        this.mainScheduler = scheduler;
        this.appConfig = appConfig;
    }

    /**
     * Shows the payment outcome and reloads the monthly bill once it is paid.
     */
    public static void handlePayResult(MonthlyBillPresenter presenter, Response response) throws Exception {
        // A null response or null data counts as unpaid, and then only the message is shown.
        if (response != null && response.getData() != null && ((PayResult) response.getData()).isPaid()) {
            presenter.view.showMessage(0, "支付成功");
            presenter.loadMonthlyBill();
        } else {
            presenter.view.showMessage(1, "支付未完成");
        }
    }

    @Override
    public final void onViewReady(BillMonthlyView view) {
        loadMonthlyBill();
    }

    public final void openBillItem(@NonNull BillMonthly.BillListBean bill) {
        this.view.openBillDetail(bill.getOrderNumber(), bill.getProductName(), bill.getProductType());
    }

    public final void onRepayClick() {
        this.view.startRepay();
    }

    public final void loadCurrentMonthPrecondition() {
        // Nothing happens while the view reports a load in progress, so repeated taps do not start
        // a second request.
        if (!this.view.isLoading()) {
            // Only the type argument is given here; the bill number argument is null.
            this.apiService.getPayPrecondition("current_month", null)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(this.mainScheduler)
                    .compose(bindLoadingMessage("准备数据中...."))
                    .subscribe(precondition -> {
                        if (precondition != null && precondition.getData() != null) {
                            PayPrecondition preData = precondition.getData();
                            this.billNumbers = preData.getBillNumbers();
                            Map<String, String> parameters = preData.getBodyMap();
                            // The web view gets the precondition's target, its body map as
                            // parameters, and the base URL from AppConfig.
                            this.view.openWebView(preData.getTarget(), parameters, this.appConfig.getBaseUrl());
                        }
                    }, ErrorHandlers.defaultHandler()::handle);
        }
    }

    public final void loadMonthlyBill() {
        this.apiService.getMonthlyBill().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(new LoadingTransformer<>((ListPageView) view, hasLoaded))
                .subscribe(response -> {
                    if (response != null && response.getData() != null) {
                        // Both empty flags are cleared first, so after the switch at most the one
                        // set by the current state stays on.
                        this.view.showEmptyState(false);
                        this.view.showEmpty(false);
                        BillMonthly map = response.getData();
                        // States 0 and 3 show the bill. States 1 and 2 clear it and turn on one of
                        // the two empty views. Any other value only clears the flags.
                        switch (map.getState()) {
                            case 0:
                                this.view.showMonthlyBill(map);
                                break;
                            case 1:
                                this.view.showEmpty(true);
                                this.view.clearMonthlyBill();
                                break;
                            case 2:
                                this.view.showEmptyState(true);
                                this.view.clearMonthlyBill();
                                break;
                            case 3:
                                if (map.getRepayInfo() != null) {
                                    // Before showing the bill, state 3 marks the repay info as
                                    // paid off when repay info is present.
                                    map.getRepayInfo().setMonthlyPayOff(true);
                                }

                                this.view.showMonthlyBill(map);
                                break;
                            default:
                                break;
                        }

                        // This is set for any response with data, unknown states included.
                        this.hasLoaded = true;
                    } else if (!this.hasLoaded) {
                        this.view.showEmpty(true);
                    }

                }, ErrorHandlers.defaultHandler()::handle);
    }
}
