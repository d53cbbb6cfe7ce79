/*
 * Shows one bill's details and drives its payment: it loads the bill, shows or fetches trade info,
 * and fetches a pay precondition that opens a web page. billNo must be set before the view is
 * ready, because loadBillDetail and the other requests use it. billNumbers is saved from the
 * precondition and read by PaymentResultRetryPolicy, and handlePayResult reloads the bill once the
 * result is paid.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.model.Bill;
import com.evvera.xyf.model.BillTrade;
import com.evvera.xyf.model.PayPrecondition;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.PaymentView;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class PaymentPresenter extends BaseRxPresenter<PaymentView> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final AppConfig appConfig;
    public String billNo;
    /**
     * Caches the trade info after the first successful fetch, so later calls to loadBillTrade open
     * the dialog without a request.
     */
    public BillTrade billTrade;
    public String billNumbers;

    @Inject
    public PaymentPresenter(ApiService service, @MainScheduler Scheduler scheduler, AppConfig appConfig) {
        this.apiService = service;
        this.mainScheduler = scheduler;
        this.appConfig = appConfig;
    }

    /**
     * Shows the payment outcome and reloads the bill once it is paid.
     */
    public static void handlePayResult(PaymentPresenter presenter, Response response) throws Exception {
        // A null response or null data counts as unpaid, and then only the message is shown.
        if (response != null && response.getData() != null && ((PayResult) response.getData()).isPaid()) {
            presenter.view.showMessage(0, "支付成功");
            presenter.loadBillDetail();
        } else {
            presenter.view.showMessage(1, "支付未完成");
        }
    }

    @Override
    public final void onViewReady(PaymentView view) {
        loadBillDetail();
    }

    public final void loadBillDetail() {
        apiService.getBillDetail(this.billNo)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(response -> {
                    // A null response or null data is ignored, so the view keeps whatever it
                    // showed before.
                    if (response != null && response.getData() != null) {
                        Bill data = response.getData();
                        view.showBill(data);
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Shows the given text, trimmed, on the view.
     */
    public final void showToast(CharSequence text) {
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String displayText = String.valueOf(text).trim();
        view.showToast(displayText);
    }

    public final void showInfoDialog() {
        view.showOverdueDialog();
    }

    public final void loadBillTrade() {
        if (this.billTrade != null) {
            view.showTradeDialog();
        } else if (!view.isLoading()) {
            apiService.getBillTrade(billNo)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(bindLoadingMessage("加载交易信息..."))
                    .subscribe(response -> {
                        if (response != null && response.getData() != null) {
                            PaymentPresenter.this.billTrade = response.getData();
                            view.showTradeDialog();
                        }
                    }, ErrorHandlers.defaultHandler()::handle);
        }
    }

    public final void loadPayPrecondition(String billType) {
        if (!view.isLoading()) {
            // Requests are skipped while a load is in progress. billType and billNo are passed as
            // given, and the web view opens with the target, body map and base URL.
            apiService.getPayPrecondition(billType, billNo).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(bindLoadingMessage("准备数据中..."))
                    .subscribe(response -> {
                        if (response != null && response.getData() != null) {
                            PayPrecondition data = response.getData();
                            this.billNumbers = data.getBillNumbers();
                            Map<String, String> bodyMap = data.getBodyMap();
                            view.openWebView(data.getTarget(), bodyMap, appConfig.getBaseUrl());
                        }
                    }, ErrorHandlers.defaultHandler()::handle);
        }
    }
}
