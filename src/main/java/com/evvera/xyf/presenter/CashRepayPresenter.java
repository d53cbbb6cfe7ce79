/*
 * Drives a repayment screen. On the first onViewReady it loads the bill's repay details from one
 * of two endpoints chosen by loanType and keeps them in payDayRepayInfo. startOrderRepay or
 * startCurrentRepay then copies the figures into repayInfo, records billType and billNumbers, and
 * routes to a password dialog, an SMS dialog or straight to commitPayment. sendRepaySms and
 * commitPayment read repayInfo and those bill fields, so a start method must run first, and
 * loanType and billId must be set before the view attaches. An Alipay commit stores a payId that
 * queryPaySchedule later checks with one request.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.AgreementBean;
import com.evvera.xyf.model.PayDayRepayCommitInfo;
import com.evvera.xyf.model.PayDayRepayInfo;
import com.evvera.xyf.model.PayDayRepayScheduleInfo;
import com.evvera.xyf.model.RepayInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.CashRepayView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public class CashRepayPresenter extends BaseRxPresenter<CashRepayView> {

    /**
     * Source-only int constants for commitPayment's payWay parameter. commitPayment turns WEIXIN
     * into "wx_mobile", ALI into "alipay", and any other value, BANK included, into "bank_card".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayWay {
        public static final int BANK = 2;
        public static final int WEIXIN = 1;
        public static final int ALI = 0;
    }

    // inject
    public final UserManager userManager;
    public final ApiService apiService;
    public final Scheduler scheduler;
    // inject

    public String loanType;
    public String payId;
    /**
     * Copied from the loaded repay info each time it arrives; together with polling it decides
     * whether queryPaySchedule runs right after loading.
     */
    public boolean aliPay = false;
    /**
     * When this is true as repay info arrives and aliPay is also true, one schedule query starts.
     * Every outcome of that query except a request error sets it back to false.
     */
    public boolean polling = false;
    /**
     * Makes the repay-info request happen only on the first onViewReady; later attachments reuse
     * payDayRepayInfo without reloading.
     */
    private boolean firstLoad = true;
    public boolean smsFinished;
    /**
     * Created on first use by a start method and then reused. sendRepaySms and commitPayment read
     * its amount, so it must exist before they run.
     */
    public RepayInfo repayInfo;

    @Inject
    public CashRepayPresenter(UserManager userManager, ApiService apiService,
                              @MainScheduler Scheduler mainScheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = mainScheduler;
    }

    @Override
    public void onViewReady(CashRepayView view) {
        super.onViewReady(view);
        if (firstLoad) {
            firstLoad = false;
            // Each request is bound to the fragment's DESTROY_VIEW event, so its callbacks stop
            // once the view is gone.
            final FragmentEvent event = FragmentEvent.DESTROY_VIEW;
            // A null loanType fails this equality test and takes the consume branch, which passes
            // null on to getConsumeRepayInfo.
            if ("cash".equals(loanType)) {
                apiService.paydayRepayInfo(billId)
                        .compose(bindUntilEvent(event))
                        .compose(bindLoadingMessage("加载中..."))
                        .observeOn(scheduler)
                        .subscribe(response -> {
                            this.view.hideLoading();
                            payDayRepayInfo = response.getData();
                            aliPay = payDayRepayInfo.isAliPay();
                            this.view.showRepayInfo(payDayRepayInfo);
                            // For an Alipay bill with polling set, the pending payment's outcome
                            // is checked right after the details are shown.
                            if (aliPay && polling) {
                                queryPaySchedule();
                            }
                        }, ErrorHandlers.toast(this::onPayDayInfoError)::handle);
            } else {
                apiService.getConsumeRepayInfo(loanType, billId)
                        .compose(bindUntilEvent(event))
                        .compose(bindLoadingMessage("加载中..."))
                        .observeOn(scheduler)
                        .subscribe(response -> {
                            this.view.hideLoading();
                            payDayRepayInfo = response.getData();
                            aliPay = payDayRepayInfo.isAliPay();
                            this.view.showRepayInfo(payDayRepayInfo);
                            if (aliPay && polling) {
                                queryPaySchedule();
                            }
                        }, ErrorHandlers.toast(this::onConsumeInfoError)::handle);
            }
        }
    }

    public void queryPaySchedule() {
        // Makes a single status request for payId rather than a repeating poll. Success reports
        // paySuccess and closes the view, processing only clears polling and shows nothing, and
        // any other state shows a failure tip.
        apiService.paydayRepaySchedule(payId)
                .compose(bindLoadingMessage("支付进行中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .subscribe(response -> {
                    view.hideLoading();
                    final PayDayRepayScheduleInfo info = response.getData();
                    if (info.isSuccess()) {
                        polling = false;
                        view.paySuccess(loanType, billId, payId);
                        view.close();
                    } else if (info.isProcessing()) {
                        polling = false;
                    } else {
                        polling = false;
                        view.showErrorTip(1, "支付失败");
                    }
                }, ErrorHandlers.toast(error -> {
                    view.hideLoading();
                    view.showErrorTip(1, error.getMessage());
                })::handle);
    }

    /**
     * Used when the cash info load fails. onConsumeInfoError does the same for the consume
     * endpoint; both hide loading and toast the error message.
     */
    public void onPayDayInfoError(ApiException e) throws Exception {
        view.hideLoading();
        ToastUtils.showToast(1, e.getMessage());
    }

    public void onConsumeInfoError(ApiException e) throws Exception {
        view.hideLoading();
        ToastUtils.showToast(1, e.getMessage());
    }

    /**
     * Runs through doFinally in sendRepaySms, so it fires when the countdown completes, errors or
     * is disposed. The SMS control is reset only if smsFinished was set.
     */
    public void onSmsFinally() throws Exception {
        if (smsFinished) {
            view.resetSmsCode();
        }
    }

    /**
     * The codes 406006 and 406007 go to the view's dedicated showPayErrorCode path. Any other
     * code, including a null one, shows the exception message as a tip. onConsumeCommitError
     * applies the same rule to the consume endpoint.
     */
    public void onCashCommitError(ApiException e) throws Exception {
        view.hideLoading();
        if ("406006".equalsIgnoreCase(e.code)) {
            view.showPayErrorCode(e.code);
        } else if ("406007".equalsIgnoreCase(e.code)) {
            view.showPayErrorCode(e.code);
        } else {
            view.showErrorTip(1, e.getMessage());
        }
    }

    public void onConsumeCommitError(ApiException e) throws Exception {
        view.hideLoading();
        if ("406006".equalsIgnoreCase(e.code)) {
            view.showPayErrorCode(e.code);
        } else if ("406007".equalsIgnoreCase(e.code)) {
            view.showPayErrorCode(e.code);
        } else {
            view.showErrorTip(1, e.getMessage());
        }
    }

    /**
     * billId is set by the caller before loading. billType is "order" or "current", and
     * billNumbers lists the bills to repay; both are written by the start methods and sent with
     * the SMS and commit requests.
     */
    public String billId;
    public PayDayRepayInfo payDayRepayInfo;
    public String billType;
    public List<String> billNumbers;

    /**
     * Needs payDayRepayInfo to be loaded, otherwise a network toast is shown. If the order can't
     * be repaid, its repay notice is shown instead. Otherwise the order figures fill repayInfo and
     * the flags pick the next step: isSetPassword wins and opens the password dialog,
     * isAllPassword opens the SMS dialog, and with both false the bank payment is committed at
     * once with no verify code.
     */
    public void startOrderRepay(boolean isSetPassword, boolean isAllPassword) {
        if (payDayRepayInfo != null) {
            Stats.event("1001563");
            if (payDayRepayInfo.mOrder.isEnableRepay()) {
                if (repayInfo == null) {
                    repayInfo = new RepayInfo();
                }
                repayInfo.setAmount(payDayRepayInfo.mOrder.mAmount);
                repayInfo.setInterest(payDayRepayInfo.mOrder.mInterest);
                repayInfo.setOverdueFee(payDayRepayInfo.mOrder.mOverdueFee);
                repayInfo.setPrepaymentFee(payDayRepayInfo.mOrder.mPaymentFee);
                repayInfo.setPrincipal(payDayRepayInfo.mOrder.mPrincipal);
                repayInfo.setPrepaymentPoundage(payDayRepayInfo.mOrder.mPrepaymentPoundage);
                repayInfo.setmFeeList(payDayRepayInfo.mOrder.mFeeList);
                this.billType = "order";
                // Order repayment sends an empty bill-number list rather than listing individual
                // bills.
                this.billNumbers = new ArrayList<>();
                if (isSetPassword) {
                    view.showPasswordDialog();
                } else if (isAllPassword) {
                    view.showSmsDialog();
                } else {
                    commitPayment(PayWay.BANK, null);
                }
            } else {
                view.showRepayNotify(payDayRepayInfo.mOrder.mRepayNotify);
            }
        } else {
            ToastUtils.showToast(1, "网络异常，请稍后尝试");
        }
    }

    public void startCurrentRepay(boolean isSetPassword, boolean isAllPassword) {
        if (payDayRepayInfo != null) {
            // A status of "repay-failed", matched case-insensitively, logs a different event, so a
            // repayment after a failure is counted apart from a first attempt.
            if ("repay-failed".equalsIgnoreCase(payDayRepayInfo.mCurrent.mStatus)) {
                Stats.event("1001562");
            } else {
                Stats.event("1001556");
            }
            if (payDayRepayInfo.mCurrent.isEnableRepay()) {
                if (repayInfo == null) {
                    repayInfo = new RepayInfo();
                }
                repayInfo.setAmount(payDayRepayInfo.mCurrent.mAmount);
                repayInfo.setInterest(payDayRepayInfo.mCurrent.mInterest);
                repayInfo.setOverdueFee(payDayRepayInfo.mCurrent.mOverdueFee);
                repayInfo.setPrepaymentFee(payDayRepayInfo.mCurrent.mPaymentFee);
                repayInfo.setPrincipal(payDayRepayInfo.mCurrent.mPrincipal);
                repayInfo.setPrepaymentPoundage(payDayRepayInfo.mCurrent.mPrepaymentPoundage);
                repayInfo.setmFeeList(payDayRepayInfo.mCurrent.mFeeList);
                this.billType = "current";
                this.billNumbers = payDayRepayInfo.mCurrent.mBillNumbers;
                if (isSetPassword) {
                    view.showPasswordDialog();
                } else if (isAllPassword) {
                    view.showSmsDialog();
                } else {
                    commitPayment(PayWay.BANK, null);
                }
            } else {
                view.showRepayNotify(payDayRepayInfo.mCurrent.mRepayNotify);
            }

        } else {
            ToastUtils.showToast(1, "网络异常，请稍后尝试");
        }

    }

    /**
     * After the SMS request succeeds, an interval starts at once and ticks every second. Each tick
     * is mapped to 60 minus the tick, so the view sees 60, 59 and so on down to 0: tick 0 gives 60
     * and tick 60 gives 0. take(61) ends the stream right after 0, which triggers onSmsFinally.
     * DESTROY_VIEW binding is applied both before and after flatMap, so the countdown also stops
     * with the view.
     */
    public void sendRepaySms() {
        final FragmentEvent event = FragmentEvent.DESTROY_VIEW;
        apiService.paydaySendRepaySms(repayInfo.getAmount(), billId, billType, billNumbers)
                                .compose(bindUntilEvent(event))
                                .compose(bindLoadingMessage("正在发送验证码.."))
                .flatMap((Function<Response<String>, ObservableSource<Long>>) response -> Observable.interval(0, 1, TimeUnit.SECONDS))
                .map(aLong -> 60 - aLong.intValue())
                .compose(bindUntilEvent(event))
                .take(61)
                .observeOn(scheduler)
                //重置验证码获取时间
                .doFinally(this::onSmsFinally)
                .subscribe(aLong -> {
                    view.hideLoading();
                    view.updateCountdown(aLong);
                }, ErrorHandlers.toast(error -> {
                    view.hideLoading();
                    view.showErrorTip(1, error.getMessage());
                })::handle);
    }

    public void commitPayment(@PayWay int payWay, String verifyCode) {
        final FragmentEvent event = FragmentEvent.DESTROY_VIEW;

        // An agreement with status 1 or 2 takes precedence over payment: it is marked with center
        // type 1 and shown, and nothing is submitted.
        AgreementBean agreementBean = payDayRepayInfo.getmAgreementBean();
        if (agreementBean != null && ((agreementBean.getmStatus() == 1) || (agreementBean.getmStatus() == 2))) {
            agreementBean.setCenterType(1);
            view.showAgreement(agreementBean);
            return;
        }

        final String payType;
        switch (payWay) {
            case PayWay.WEIXIN:
                payType = "wx_mobile";
                break;
            case PayWay.ALI:
                payType = "alipay";
                break;
            default:
                payType = "bank_card";
        }

        Stats.event("1001557");
        // Skips submission while the view reports a commit in progress, which stops repeated taps
        // from sending duplicate payments.
        if (!view.isCommitting()) {
            if (payDayRepayInfo != null) {
                // A zero or negative amount means nothing is owed, so a tip is shown and no
                // request is sent.
                if (repayInfo.getAmount() <= 0) {
                    view.showErrorTip(1, "本订单借款已经全部还清");
                    return;
                }

                // Cash loans use the payday endpoint, which also carries the SMS verifyCode. Other
                // loan types use the consume endpoint, which takes loanType but no code.
                if ("cash".equals(loanType)) {
                    apiService.paydayRepayCommit(repayInfo.getAmount(), billId, billType, billNumbers, payType, verifyCode)
                            .compose(bindUntilEvent(event))
                            .compose(bindLoadingMessage("还款中..."))
                            .flatMap((Function<Response<PayDayRepayCommitInfo>, ObservableSource<Response<PayDayRepayCommitInfo>>>) response -> {
                                if (response.getData() != null) {
                                    Stats.event("1001558");
                                    return Observable.just(response);
                                } else {
                                    return Observable.error(new ApiException("无法获取支付单号"));
                                }
                            })
                            .observeOn(scheduler)
                            .subscribe(response -> {
                                view.hideLoading();
                                if (response.getData() != null) {
                                    // Stored so queryPaySchedule can later ask about this payment
                                    // after the Alipay round trip.
                                    payId = response.getData().mPayId;
                                    // Alipay needs a URL to open, and an empty one shows a link
                                    // error. Bank and WeChat payments are treated as done at once:
                                    // success is reported and the view is closed.
                                    if (payType == "alipay") {
                                        if (response.getData() == null ||
                                                TextUtils.isEmpty(response.getData().getAlipayUrl())) {
                                            view.showErrorTip(1, "生成支付连接异常");
                                        } else {
                                            view.openAlipay(response.getData().mAlipayUrl);
                                        }

                                    } else {
                                        view.paySuccess(loanType, billId, payId);
                                        view.close();
                                    }
                                }
                            }, ErrorHandlers.toast(this::onCashCommitError)::handle);
                } else {
                    apiService.consumeRepayCommit(loanType, billId, repayInfo.getAmount(), billType, billNumbers, payType)
                            .compose(bindUntilEvent(event))
                            .compose(bindLoadingMessage("还款中..."))
                            .flatMap((Function<Response<PayDayRepayCommitInfo>, ObservableSource<Response<PayDayRepayCommitInfo>>>) response -> {
                                if (response.getData() != null) {
                                    Stats.event("1001558");
                                    return Observable.just(response);
                                } else {
                                    return Observable.error(new ApiException("无法获取支付单号"));
                                }
                            })
                            .observeOn(scheduler)
                            .subscribe(response -> {
                                view.hideLoading();
                                if (response.getData() != null) {
                                    payId = response.getData().mPayId;
                                    if (payType == "alipay") {
                                        if (response.getData() == null ||
                                                TextUtils.isEmpty(response.getData().getAlipayUrl())) {
                                            view.showErrorTip(1, "生成支付连接异常");
                                        } else {
                                            view.openAlipay(response.getData().mAlipayUrl);
                                        }
                                    } else {
                                        view.paySuccess(loanType, billId, payId);
                                        view.close();
                                    }
                                }

                            }, ErrorHandlers.toast(this::onConsumeCommitError)::handle);
                }
            }
        }
    }
}
