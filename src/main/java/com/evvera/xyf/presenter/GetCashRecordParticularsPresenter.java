/*
 * Presenter for a cash record's detail screen, keyed by a record id that every API call and
 * navigation here reuses. It loads the record particulars once the view is ready or the id is set,
 * and can reload them without a loading message. It also fetches repay info to open a repay dialog
 * and submits the repayment through RepayProgressMapper. Every request is tied to the fragment's
 * view lifecycle and delivers on the main scheduler. The repayInfo field carries state from
 * fetchRepayInfo to submitRepay, so that order of calls is required.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.IdentityTransformer;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.model.RepayInfo;
import com.evvera.xyf.model.RepayResultProgress;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.GetCashRecordParticularsView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class GetCashRecordParticularsPresenter
        extends BaseRxPresenter<GetCashRecordParticularsView> {

    final ApiService apiService;
    private final Scheduler mainScheduler;
    /**
     * Set by setRecordId and read by each request and navigation method. onViewReady loads only
     * when it is non-empty.
     */
    private String recordId;
    /**
     * Overwritten by fetchRepayInfo's success handler, with null when the response has no data.
     * submitRepay sends nothing while it is null.
     */
    public RepayInfo repayInfo;

    @Inject GetCashRecordParticularsPresenter(
            ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    /**
     * firstLoad chooses the transformer. True wraps the request in a loading message; false uses
     * an identity transformer, so the reload runs without one. For example, onViewReady and
     * setRecordId pass true and reloadParticulars passes false.
     */
    private void loadParticulars(boolean firstLoad) {
        if (!view.isDestroyed()) {
            Observable<Response<GetCashRecordParticulars>> getCashRecordParticulars =
                    apiService.getCashRecordParticulars(recordId);
            Observable<Response<GetCashRecordParticulars>> observable =
                    getCashRecordParticulars.compose(this.<Response<GetCashRecordParticulars>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .observeOn(mainScheduler);
            ObservableTransformer<? super Response<GetCashRecordParticulars>,Response<GetCashRecordParticulars>> transformer = firstLoad
                    ? bindLoadingMessage("加载中...")
                    : IdentityTransformer.<Response<GetCashRecordParticulars>>getInstance();
            Consumer<Response<GetCashRecordParticulars>> consumer = new Consumer<Response<GetCashRecordParticulars>>() {
                @Override
                public void accept(
                        Response<GetCashRecordParticulars> getCashRecordParticularsResponse)
                        throws Exception {
                    // getData() goes to the view as it is, null included.
                    view.showParticulars(getCashRecordParticularsResponse.getData());
                }
            };
            observable.compose(transformer).subscribe(consumer, ErrorHandlers.defaultHandler()::handle);
        }
    }

    /**
     * Loads only when already attached. If the view is not attached yet, onViewReady runs the load
     * later using the stored id.
     */
    public final void setRecordId(String recordId) {
        this.recordId = recordId;
        if (attached) {
            loadParticulars(true);
        }
    }

    public final void openUrl(String url, Map<String, String> params) {
        view.openUrl(url, params);
    }

    /**
     * success and message come from the caller. False skips the request and shows message in an
     * error dialog. True fetches repay info for the stored recordId under a loading message.
     */
    public final void fetchRepayInfo(boolean success, CharSequence message) {
        if (success) {
            if (!view.isDestroyed()) {
                Observable<Response<RepayInfo>> repayInfoObs =
                        apiService.getRepayInfo(recordId);
                Observable<Response<RepayInfo>> repayInfoObservable = repayInfoObs.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(mainScheduler);
                ObservableTransformer<? super Response<RepayInfo>, Response<RepayInfo>> transformer = bindLoadingMessage("准备数据中...");
                Consumer<Response<RepayInfo>> consumer = new Consumer<Response<RepayInfo>>() {
                    @Override
                    public void accept(Response<RepayInfo> repayInfoResponse) throws Exception {
                        repayInfo = repayInfoResponse.getData();
                        // The dialog opens only when data came back. repayInfo is replaced either
                        // way, so an empty response clears an earlier value and makes a later
                        // submitRepay do nothing.
                        if (repayInfo != null) {
                            view.showRepayDialog();
                        }
                    }
                };
                repayInfoObservable.compose(transformer).subscribe(consumer, ErrorHandlers.defaultHandler()::handle);
            }
        } else {
            view.showErrorDialog(message);
        }
    }

    /**
     * Same request as the first load, but without the loading message. The destroyed-view check
     * still happens inside loadParticulars.
     */
    public final void reloadParticulars() {
        loadParticulars(false);
    }

    @Override public final void onViewReady(GetCashRecordParticularsView view) {
        super.onViewReady(view);
        // An empty or null id loads nothing here; the load then waits until setRecordId is called
        // while attached.
        if (!TextUtils.isEmpty(recordId)) {
            loadParticulars(true);
        }
    }

    /**
     * Passes the stored recordId, which is still null if setRecordId has not run.
     */
    public final void openRecordRepayHistory() {
        view.openRecordRepayHistory(recordId);
    }

    /**
     * Source-retention annotation with no members, so it does not appear in compiled class files.
     */
    @Retention(RetentionPolicy.SOURCE) public @interface PayWay {
    }

    public final void openLoanRepay(String orderNumber) {
        view.openLoanRepay(orderNumber);
    }

    /**
     * Uses the same stored recordId as openRecordRepayHistory.
     */
    public final void openRecordRepaySchedule() {
        view.openRecordRepaySchedule(recordId);
    }

    /**
     * Needs repayInfo from fetchRepayInfo and sends its amount, then loads the repay progress of
     * the returned pay id. dismissRepayDialog fires before showRepayResult, and neither fires when
     * the progress response carries no data.
     */
    public final void submitRepay() {
        if (!view.isDestroyed() && repayInfo != null) {
            // The amount is read from repayInfo once, when the request is built. A later change to
            // repayInfo does not affect a submission already in flight.
            Observable<Response<List<RepayResultProgress>>>  response = apiService.submitRepay(
                    recordId, repayInfo.getAmount()).compose(bindUntilEvent(
                    FragmentEvent.DESTROY_VIEW)).flatMap(new RepayProgressMapper(this));
            Observable<Response<List<RepayResultProgress>>> progress = response.observeOn(mainScheduler).compose(bindLoadingMessage("确认交易状态"));
            Consumer<Response<List<RepayResultProgress>>> subscriber = new Consumer<Response<List<RepayResultProgress>>>() {
                @Override public void accept(Response<List<RepayResultProgress>> progressResponse) {
                    if (progressResponse.getData() != null) {
                        view.dismissRepayDialog();
                        view.showRepayResult(progressResponse.getData());
                    }
                }
            };
            // Errors from either request go to the default handler. The code here does not call
            // dismissRepayDialog on that path, so the dialog is not dismissed.
            Consumer<Throwable> defaultHandler = ErrorHandlers.defaultHandler()::handle;
            progress.subscribe(subscriber, defaultHandler);
        }
    }
}
