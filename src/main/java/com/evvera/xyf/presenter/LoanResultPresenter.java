/*
 * Backs the loan and repayment result screen. loadDetails and refresh ask the view to reload.
 * showLatestAmount fetches the latest credit line for orderNumber, binds the request to
 * DESTROY_VIEW and passes its data to the view's dialog on mainScheduler.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.LoanResultView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class LoanResultPresenter extends BaseRxPresenter<LoanResultView> {

    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final UserManager userManager;
    private final FlagStore dataReporter;
    private final AppConfig appConfig;
    /**
     * orderNumber, payId and productCode are public, and nothing in this class assigns them.
     * Callers must set orderNumber before showLatestAmount or refresh use it.
     */
    public String orderNumber;
    public String payId;
    public String productCode;

    @Inject
    LoanResultPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                        UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    public final void loadDetails() {
        view.reload();
    }

    /**
     * The repay result's button: the limit after the repaid order (credit/latest-line), shown in
     * the latest-limit dialog.
     */
    public final void showLatestAmount() {
        apiService.getCreaditLatestLine(orderNumber)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("加载中..."))
                .subscribe(response -> view.showLatestAmountDialog(response.getData()),
                        ErrorHandlers.defaultHandler()::handle);
    }

    public final void refresh() {
        // Passes orderNumber to the view before reload, so the reload works with the current
        // number.
        view.setOrderNumber(orderNumber);
        view.reload();
    }
}
