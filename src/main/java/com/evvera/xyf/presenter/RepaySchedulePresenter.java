/*
 * Shows an order's repayment schedule. On view ready it fetches the schedule for orderNo and
 * passes its bank card and bill list to the view. The request is tied to the fragment's view
 * lifetime, shows a loading message and is observed on the main scheduler.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.model.RepaySchedule;
import com.evvera.xyf.view.RepayScheduleView;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class RepaySchedulePresenter extends BaseRxPresenter<RepayScheduleView> {

    private final ApiService apiService;
    private final Scheduler scheduler;
    /**
     * Must be set before onViewReady, which reads it once.
     */
    public String orderNo;

    @Inject
    RepaySchedulePresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    public void hideLoading() {
        view.hideLoading();
    }

    /**
     * The help icon of a bill row explains the overdue fee.
     */
    public void onActionClick() {
        view.showOverdueHelper();
    }

    @Override
    public void onViewReady(RepayScheduleView view) {
        super.onViewReady(view);
        // A missing order number shows a message and sends no request.
        if (orderNo == null) {
            this.view.showMessage(1, "未获取到订单号");
        } else {
            apiService.getRepaySchedule(orderNo)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .compose(bindLoadingMessage("初始化数据..."))
                    .subscribe(repayScheduleResponse -> {
                        // Null data is reported as a message; otherwise the bank card and then the
                        // bill list are taken from the same RepaySchedule.
                        if (repayScheduleResponse.getData() == null) {
                            this.view.showMessage(1, "未获取到有效信息");
                        } else {
                            this.view.showBankCard(((RepaySchedule) repayScheduleResponse.getData()).getBankCard());
                            this.view.showBillList(((RepaySchedule) repayScheduleResponse.getData()).getBillList());
                        }
                    }, ErrorHandlers.defaultHandler()::handle);
        }
    }
}
