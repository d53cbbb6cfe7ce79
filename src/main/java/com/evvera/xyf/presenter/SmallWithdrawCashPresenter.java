/*
 * Drives the small cash withdrawal screen. It loads the contract list and order index, recomputes
 * periods and repay plans as the user changes amount or period, and makes sure the contracts for
 * the chosen amount and period are signed. It then verifies the order, sends an SMS code, checks
 * the ID card number and pay password, and creates the order. Mutable fields such as amount,
 * periodId, contractIdBean, contracts and orderInfo carry state between these steps and are read
 * by the small function and consumer classes of this package. Each amount or period change drops
 * contractIdBean and disables submit. Most requests are bound to DESTROY_VIEW and deliver on the
 * injected main scheduler.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ContractIdBean;
import com.evvera.xyf.model.ContractInfo;
import com.evvera.xyf.model.ContractSignInfo;
import com.evvera.xyf.model.PayDayCreateInfo;
import com.evvera.xyf.model.PayDayOrderInfo;
import com.evvera.xyf.model.PayDayPeriodInfo;
import com.evvera.xyf.model.PayDayRepayPlan;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Sesame;
import com.evvera.xyf.model.SesameResult;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.view.WithdrawCashView;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SmallWithdrawCashPresenter extends BaseRxPresenter<WithdrawCashView> {
    public final ApiService apiService;
    /**
     * Rows of the latest repay plan. They are replaced by onOrderLoaded, selectPeriod and
     * changeAmount.
     */
    public List<PayDayRepayPlan.PlanBean> repayPlan;
    public final Scheduler scheduler;
    public final UserManager userManager;
    /**
     * Contracts to sign, set by onContractsLoaded and loadContracts.
     * SmallWithdrawContractListCallable reuses this list when it is non-empty, and signContract
     * reads it by index.
     */
    public List<ContractInfo> contracts;
    private final FlagStore dataReporter;
    /**
     * Set by requestZmAuth. refreshSesameInfo reads its transaction id, so a successful auth
     * request must come first.
     */
    public Sesame sesame;
    private final AppConfig appConfig;
    /**
     * Subscription of the SMS countdown. It is package-private so that DisposeConsumer can stop
     * it, and startSmsCountdown checks it to avoid starting a second countdown.
     */
    Disposable countDownDisposable;
    /**
     * Subscription of the pay-window countdown from startFlagCountdown. createOrder stops it, and
     * a restart replaces it.
     */
    public Disposable disposable;
    /**
     * Period options shown to the user. selectPeriod reads mPeriodId from it by position.
     */
    public List<PayDayPeriodInfo.PeriodBean> periods;
    /**
     * Contract id for the current amount and period. Null means generateContract must run before a
     * contract check or signing; it is cleared by each amount or period change and by
     * resetAfterSign.
     */
    public ContractIdBean contractIdBean;
    public PayDayOrderInfo orderInfo;
    /**
     * The picked value times 100. It is sent to the period, repay-plan, contract, verify and order
     * requests.
     */
    int amount = 0;
    /**
     * mPeriodId of the selected period. It stays 0 until selectPeriod runs.
     */
    int periodId = 0;
    /**
     * Becomes true only on the 0 tick of the pay-window countdown. resetAfterSign then shows the
     * over-time dialog.
     */
    public boolean countDownFinished = false;
    /**
     * Gates the amount-change stats event. It starts true so nothing is logged before the first
     * load; FirstLoadConsumer clears it, and changeAmount sets it again for one second after each
     * logged event.
     */
    boolean showTip = true;
    /**
     * Suppresses the period-change stats event until FirstLoadConsumer clears it after the first
     * order load.
     */
    boolean isFirstLoad = true;
    /**
     * Extra key-value pairs sent with the stats events of verifyOrder and startSmsCountdown.
     */
    public Map<String, String> extraParams = new HashMap<>();

    @Inject
    SmallWithdrawCashPresenter(ApiService apiService,
                         @MainScheduler Scheduler scheduler,
                         UserManager userManager,
                         FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    /**
     * Runs inside refreshSesameInfo's flatMap, before observeOn, so the view message is posted to
     * the main scheduler with scheduleDirect. Success with a successful sesame result chains the
     * latest-score request. Success without it shows the message and completes empty. A failed
     * response completes empty without any message.
     */
    public static ObservableSource fetchLatestScore(SmallWithdrawCashPresenter presenter, Response response) throws Exception {
        if (response.isSuccess()) {
            if (((SesameResult) response.getData()).isSesameSuccess()) {
                return presenter.apiService.getZMLatestScore();
            }
            presenter.scheduler.scheduleDirect(() -> presenter.view.showMessage(1, response.getMessage()));
        }
        return Observable.empty();
    }

    /**
     * Clears errors and the contract view and drops contractIdBean, so the next checkContract or
     * signContract generates a new id. Submit stays disabled until checkContract enables it again.
     */
    public static void resetAfterSign(SmallWithdrawCashPresenter presenter) throws Exception {
        presenter.view.clearError();
        presenter.view.resetContractView();
        presenter.contractIdBean = null;
        presenter.view.setSubmitEnabled(false);
        if (presenter.countDownFinished) {
            presenter.view.showPayOverTimeDialog();
        }
    }

    /**
     * Error branch of refreshSesameInfo.
     */
    public static void onSesameError(SmallWithdrawCashPresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    /**
     * Error branch of requestWithdrawAmount, reached for a failed contract or order request.
     */
    public static void onOrderLoadError(SmallWithdrawCashPresenter presenter, ApiException error) throws Exception {
        presenter.view.showMessage(1, error.getMessage());
    }

    /**
     * Runs in requestWithdrawAmount's doOnNext on the main scheduler. It caches orderInfo, which
     * the bank-card checks in checkContract, loadContracts, onCardMissing and verifyOrder
     * dereference, so this method or loadOrder must run before those. The repay plan and periods
     * come from the same response.
     */
    public static void onOrderLoaded(SmallWithdrawCashPresenter presenter, Response response) throws Exception {
        presenter.orderInfo = (PayDayOrderInfo) response.getData();
        presenter.repayPlan = presenter.orderInfo.mPlan;
        presenter.periods = presenter.orderInfo.mPeriod;
        presenter.view.showLimitInfo(presenter.orderInfo);
        presenter.view.showPeriods(presenter.periods);
        presenter.view.showRepayAmount(presenter.orderInfo.mMonthlyPayment);
        presenter.view.showBankCard(presenter.orderInfo);
    }

    /**
     * First flatMap of requestWithdrawAmount. It runs before observeOn, so a failure message is
     * posted with scheduleDirect. A failed contract response does not stop the chain: the order
     * index is fetched either way, and contracts keeps its previous value.
     */
    public static ObservableSource onContractsLoaded(SmallWithdrawCashPresenter presenter, Response response) throws Exception {
        if (response.isSuccess()) {
            presenter.contracts = (List) response.getData();
        } else {
            presenter.scheduler.scheduleDirect(() -> presenter.view.showMessage(1, response.getMessage()));
        }
        return presenter.apiService.paydayOrderIndex();
    }

    /**
     * Reached through error code 407122 from createOrder or verifyOrder. It stores the auth data
     * in sesame before opening the page with its transaction id and auth info, which
     * refreshSesameInfo needs on return.
     */
    private void requestZmAuth() {
        Stats.event("1000171");
        apiService.getZMAuth()
                .compose(bindLoadingMessage("加载中..."))
                .observeOn(scheduler)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Response<Sesame>>() {
                               @Override
                               public void accept(Response<Sesame> response) {
                                   // A response without data opens nothing.
                                   if (response.getData() != null) {
                                       view.showZmAuthLoading();
                                       try {
                                           sesame = response.getData();
                                           Map<String, String> params = new HashMap<>();
                                           params.put("transaction_id", sesame.getTransactionId());
                                           params.put("auth_info", sesame.getAuthInfo());
                                           view.openWebViewWithTitle(sesame.getUrl(), params,appConfig.getH5Host());
                                       } catch (Exception e) {
                                           Timber.e(e, SmallWithdrawCashPresenter.this.getClass().getCanonicalName());
                                       }

                                   }
                               }
                           },
                        ErrorHandlers.toast(
                                new Consumer<ApiException>() {
                                    @Override
                                    public void accept(ApiException throwable) {
                                        view.showMessage(1, throwable.getMessage());
                                    }
                                })::handle);
    }

    /**
     * i must be a valid index into a loaded periods list. A bad index throws before any field
     * changes. The new period invalidates the contract id and disables submit. While another
     * request is loading, periodId is still stored but no repay plan is fetched.
     */
    public final void selectPeriod(int i) {
        periodId = periods.get(i).mPeriodId;
        contractIdBean = null;
        view.setSubmitEnabled(false);
        if (!view.isLoading()) {
            // The first period selection, made during the initial load, is not logged.
            if (!isFirstLoad) {
                Stats.event("1000151");
            }
            apiService.paydayRepayPlan(amount, periodId)
                    .compose(bindLoadingMessage("正在计算中..."))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .subscribe(new Consumer<Response<PayDayRepayPlan>>() {
                                   @Override
                                   public void accept(Response<PayDayRepayPlan> response) {
                                       PayDayRepayPlan data = response.getData();
                                       repayPlan = data.mPlan;
                                       view.showRepayAmount(data.mMonthlyPayment);
                                   }
                               },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            view.showMessage(1, throwable.getMessage());
                                        }
                                    })::handle);
        }
    }

    /**
     * Every call, by the user or not, resets the contract and submit state. Only user changes log
     * an event and reload the periods, because the period list depends on the amount.
     */
    public final void changeAmount(int value, boolean fromUser) {
        // For example, a value of 12 is stored as 1200 and shown as 12.
        amount = value * 100;
        view.showAmountText(String.valueOf(value));
        contractIdBean = null;
        view.setSubmitEnabled(false);
        if (fromUser) {
            // Logs at most one amount-change event per second: showTip is set here and
            // ResetFlagConsumer clears it when the one-second timer fires. Before the first load
            // showTip is still true, so nothing is logged.
            if (!showTip) {
                Stats.event("1000150");
                showTip = true;
                Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).subscribeOn(scheduler)
                        .subscribe(new ResetFlagConsumer(this));
            }
            apiService.paydayPeridInfo(amount)
                    .compose(bindLoadingMessage("加载中..."))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .subscribe(new Consumer<Response<PayDayPeriodInfo>>() {
                                   @Override
                                   public void accept(Response<PayDayPeriodInfo> response) {
                                       // Periods and the plan are replaced together, but periodId
                                       // keeps the old selection until selectPeriod runs.
                                       PayDayPeriodInfo data = response.getData();
                                       periods = data.mPeriod;
                                       repayPlan = data.mPlan;
                                       view.showRepayAmount(data.mMonthlyPayment);
                                       view.showPeriods(data.mPeriod);
                                   }
                               },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            view.showMessage(1, throwable.getMessage());
                                        }
                                    })::handle);
        }
    }

    /**
     * Checks the stored ID card number from UserManager, not a typed one, and sends it with the
     * password. A missing user, an empty number or an empty password shows the enter-information
     * message instead.
     */
    public final void verifyIdentity(CharSequence password) {
        String idCardNumber="";
        UserInfo userInfo = userManager.getUserInfo();
        if (userInfo!=null){
            idCardNumber=userInfo.getIdCardNumber().getValue();
        }
        if (!TextUtils.isEmpty(idCardNumber) && !TextUtils.isEmpty(password)) {
            Stats.event("1000175");
            // 15-digit and 18-digit ID card number formats
            String regex="^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
            String regex18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
            // The 15-character form is all digits. The 18-character form may end in X or x, so an
            // 18-character number ending in X passes only the second pattern. A number matching
            // neither pattern shows the correct-ID message.
            if (RegexUtils.matches(regex,idCardNumber)||RegexUtils.matches(regex18,idCardNumber)){
            // On success DisposeConsumer stops the SMS countdown and asks for the pay password.
            apiService.verifyPreSetPayPassword(String.valueOf(idCardNumber), String.valueOf(password))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .compose(bindLoadingMessage("验证信息中"))
                    .subscribe(new DisposeConsumer(this), ErrorHandlers.defaultHandler()::handle);

            }else {
                view.showMessage(Toast.LENGTH_LONG, "请输入正确的身份证号");
            }
        } else {
            view.showMessage(Toast.LENGTH_LONG, "请输入信息");
        }


    }

    /**
     * Skipped while another request is loading. Otherwise it stops the pay-window countdown, so
     * countDownFinished keeps its current value. It then turns the pay password into a proof token
     * and creates the order for the current amount and periodId.
     */
    public final void createOrder(String password) {
        view.clearError();
        if (!view.isLoading()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            Stats.flush();
            // Encryption and the create request are subscribed on the io scheduler, and results
            // come back on the main scheduler.
            userManager.encryptPayPassword(String.valueOf(password)).flatMap(new Function<String, Observable<Response<PayDayCreateInfo>>>() {
                                                                         @Override
                                                                         public Observable<Response<PayDayCreateInfo>> apply(String proofToken) throws Exception {
                                                                             return apiService.paydayCreateOrder(
                                                                                     amount, periodId, proofToken);
                                                                         }
                                                                     }).subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .compose(bindLoadingMessage("正在创建取现订单..."))
                    .subscribe(new Consumer<Response<PayDayCreateInfo>>() {
                                   @Override
                                   public void accept(Response<PayDayCreateInfo> response) {
                                       // On success the order number is shown and the page closes.
                                       view.showOrderCreated(response.getData().mOrderNumber);
                                       view.finishPage();
                                   }
                               },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            // Code 407122 opens sesame auth instead of showing a
                                            // message, and refreshSesameInfo handles the return
                                            // from that page.
                                            if ("407122".equalsIgnoreCase(throwable.code)) {
                                                requestZmAuth();
                                            } else {
                                                view.showMessage(Toast.LENGTH_LONG, throwable.getMessage());
                                            }
                                        }
                                    })::handle);
        }
    }

    /**
     * Needs orderInfo loaded first. When a contract is available and the remain-contract list is
     * non-empty, alsoLoadContracts decides whether to also load the contract names. An empty
     * list enables submit.
     */
    public final void checkContract(final boolean alsoLoadContracts) {
        // Without a bound card, no contract check runs and submit stays disabled.
        if (TextUtils.isEmpty(orderInfo.mBankCardInfo.mCardNumber)) {
            view.showBindBankDialog(true);
            view.setSubmitEnabled(false);
        } else {
            // If generateContract emits false, SmallWithdrawRemainContractFunction returns empty. The consumer
            // then never runs and the submit state is left unchanged.
            Observable.defer(SignStatusCallable.create(this))
                    .flatMap(new SmallWithdrawRemainContractFunction(this))
                    .flatMap(ContractNonEmptyFunction.getInstance())
                    .observeOn(scheduler)
                    .subscribe(new Consumer<Boolean>() {
                                   @Override
                                   public void accept(Boolean bool) {
                                       // true means contracts remain unsigned, so submit stays
                                       // disabled. false means none remain, so submit is enabled.
                                       if (bool) {
                                           if (alsoLoadContracts) {
                                               loadContracts();
                                           }
                                           view.setSubmitEnabled(false);
                                       } else {
                                           view.setSubmitEnabled(true);
                                       }
                                   }
                               },
                            ErrorHandlers.defaultHandler()::handle);
        }
    }

    /**
     * Refreshes only orderInfo and the bank-card view, unlike requestWithdrawAmount, which also
     * replaces periods and the plan. Skipped while another request is loading.
     */
    public final void loadOrder() {
        if (!view.isLoading()) {
            apiService.paydayOrderIndex()
                    .compose(bindLoadingMessage("加载中..."))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler).subscribe(new Consumer<Response<PayDayOrderInfo>>() {
                                                        @Override
                                                        public void accept(Response<PayDayOrderInfo> response) {
                                                            orderInfo = response.getData();
                                                            view.showBankCard(orderInfo);
                                                        }
                                                    },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            view.showMessage(1, throwable.getMessage());
                                        }
                                    })::handle);
        }
    }

    /**
     * The bounds check protects SmallWithdrawSignContractFunction's contracts.get(i). Signing needs a contract
     * id, so one is generated first when missing.
     */
    public final void signContract(int i) {
        if (i < 0 || i >= contracts.size()) {
            view.showMessage(Toast.LENGTH_LONG, "请稍后重试");
        } else {
            Observable.defer(PreSignCheckCallable.create(this))
                    .flatMap(new SmallWithdrawSignContractFunction(this, i))
                    .observeOn(scheduler)
                    .subscribe(new Consumer<Response<ContractSignInfo>>() {
                                   @Override
                                   public void accept(Response<ContractSignInfo> response) {
                                       ContractSignInfo data = response.getData();
                                       Map<String, String> params = new HashMap<>();
                                       params.put("contract_info", data.mContractInfo);
                                       view.openWebView(data.mTarget, params);
                                   }
                               },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            view.showMessage(Toast.LENGTH_LONG, throwable.getMessage());
                                        }
                                    })::handle);
        }
    }


    /**
     * Needs orderInfo loaded. It uses the held contract list or fetches one, stores it, and shows
     * the names in an options dialog. The dialog positions match indices in contracts, the list
     * signContract reads by index.
     */
    public final void loadContracts() {
        if (TextUtils.isEmpty(orderInfo.mBankCardInfo.mCardNumber)) {
            view.showBindBankDialog(true);
        } else {
            Observable.defer(SmallWithdrawContractListCallable.create(this))
                    .observeOn(scheduler)
                    .flatMap(new Function<Response<List<ContractInfo>>, Observable<CharSequence[]>>() {
                                 @Override
                                 public Observable<CharSequence[]> apply(Response<List<ContractInfo>> response) throws Exception {
                                     if (response.isSuccess()) {
                                         contracts = response.getData();
                                         // For example, three contracts give a three-item array of
                                         // their mName values.
                                         CharSequence[] items = new CharSequence[response.getData().size()];
                                         for (int i = 0; i < items.length; i++) {
                                             items[i] = response.getData().get(i).mName;
                                         }
                                         return Observable.just(items);
                                     }
                                     // This runs after the first observeOn, so the view is touched
                                     // on the main scheduler. Completing empty means no dialog
                                     // opens.
                                     view.showMessage(Toast.LENGTH_LONG, response.getMessage());
                                     return Observable.empty();
                                 }
                             })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(bindLoadingMessage("正在获取合同信息..."))
                    .observeOn(scheduler)
                    .subscribe(new Consumer<CharSequence[]>() {
                                   @Override
                                   public void accept(CharSequence[] charSequences) {
                                       view.showOptionsDialog(charSequences);
                                   }
                               },
                            ErrorHandlers.toast(
                                    new Consumer<ApiException>() {
                                        @Override
                                        public void accept(ApiException throwable) {
                                            view.showMessage(Toast.LENGTH_LONG, throwable.getMessage());
                                        }
                                    })::handle);
        }
    }

    /**
     * Nothing is requested until a caller subscribes, which SignStatusCallable and
     * PreSignCheckCallable do only when contractIdBean is null. A failed response shows its
     * message and emits false rather than an error, so the caller's next step completes empty and
     * no error handler runs.
     */
    public final Observable<Boolean> generateContract() {
        return apiService.generateSmallContract(amount, periodId)
                .compose(bindLoadingMessage("获取合同信息..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .flatMap(new Function<Response<ContractIdBean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(Response<ContractIdBean> response)  {
                        if (response.isSuccess()) {
                            contractIdBean = response.getData();
                            return Observable.just(true);
                        }
                        view.showMessage(Toast.LENGTH_LONG, response.getMessage());
                        return Observable.just(false);
                    }
                });
    }

    public final void showRepayPlan() {
        Stats.event("1000152");
        view.showRepayPlan();
    }

    /**
     * Logs and prompts for a card only when orderInfo has no card number; with a card it does
     * nothing.
     */
    public final void onCardMissing() {
        if (TextUtils.isEmpty(orderInfo.mBankCardInfo.mCardNumber)) {
            Stats.event("1000153");
            view.showBindBankDialog(false);
        }
    }

    /**
     * Checks in order: a bound card, a set pay password, then that no request is loading. Stats
     * are flushed and awaited before the verify request for the current amount and periodId, and
     * success moves the view to the verify-code step.
     */
    public final void verifyOrder() {
        if (TextUtils.isEmpty(orderInfo.mBankCardInfo.mCardNumber)) {
            view.showBindBankDialog(true);
        } else if (!orderInfo.mPayPassword) {
            view.showSetPasswordDialog(true);
        } else if (!view.isLoading()) {
            Stats.eventWithParams("1000168", extraParams);
            Stats.flushAndAwait()
                    .flatMap(new PaydayOrderVerifyFunction(this))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(bindLoadingMessage("检查效验中..."))
                    .observeOn(scheduler)
                    .subscribe(new VerifyCompleteConsumer(this), ErrorHandlers.toast(new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException throwable) {
                            // 407122 opens sesame auth and 407123 shows the password retry prompt.
                            // Any other code shows its message.
                            if ("407122".equalsIgnoreCase(throwable.code)) {
                                requestZmAuth();
                            } else if ("407123".equalsIgnoreCase(throwable.code)) {
                                view.showPasswordRetry();
                            } else {
                                view.showMessage(Toast.LENGTH_LONG, throwable.getMessage());
                            }
                        }
                    })::handle);
        }
    }

    /**
     * Only one SMS countdown runs at a time, and a call while one is active only logs. The field
     * is set as soon as subscribe returns, before the code request finishes, so a second tap
     * during the request is also ignored.
     */
    public final void startSmsCountdown() {
        if (countDownDisposable == null || countDownDisposable.isDisposed()) {
            Stats.eventWithParams("1000173", extraParams);
            // once the code is sent, counts down from 60 to 0 once per second
            countDownDisposable = apiService.getVerificationCode(userManager.getMobile(), "sms")
                    .flatMap(new Function<Response, Observable<Long>>() {
                        @Override
                        public Observable<Long> apply(Response s) throws Exception {
                            // Ticks 0,1,2… once per second. take(61) keeps ticks 0..60, which
                            // SmallWithdrawCountdownFunction maps to 60..0.
                            return Observable.interval(0, 1, TimeUnit.SECONDS);
                        }
                    })
                    .map(SmallWithdrawCountdownFunction.getInstance())
                    .take(61)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .doFinally(new Action() {
                        @Override
                        public void run() {
                            // doFinally resets the code button on completion, error or dispose,
                            // including when DisposeConsumer stops the countdown.
                            view.resetVerifyCode();
                        }
                    })
                    .subscribe(new Consumer<Integer>() {
                                   @Override
                                   public void accept(Integer integer) {
                                       view.updateVerifyCodeCountdown(integer);
                                   }
                               },
                            ErrorHandlers.defaultHandler()::handle);
        } else {
            Timber.d("during count down", new Object[0]);
        }
    }

    public final void finishPage() {
        view.finishPage();
    }

    /**
     * First load of the screen: the contract list (the cached one when held), then the order
     * index. Once the order is shown, FirstLoadConsumer opens the events of later user changes.
     */
    public final void requestWithdrawAmount() {
        // defer builds the contract source at subscribe time, so a list cached by an earlier load
        // is reused instead of refetched.
        Observable.defer(SmallWithdrawContractListCallable.create(this))
                .flatMap(response -> onContractsLoaded(this, response))
                .compose(bindLoadingMessage("加载中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .doOnNext(response -> onOrderLoaded(this, (Response) response))
                .subscribe(new FirstLoadConsumer(this),
                        (Consumer<Throwable>) ErrorHandlers.toast(error -> onOrderLoadError(this, error))::handle);
    }

    /**
     * Back from the sesame auth page: queries the result of the held transaction and, when it
     * succeeded, fetches the latest score. The user then submits again.
     */
    public final void refreshSesameInfo() {
        // sesame must already be set by requestZmAuth. The subscriber ignores the emitted score.
        apiService.getZmQueryresult(sesame.getTransactionId())
                .flatMap(response -> fetchLatestScore(this, response))
                .compose(bindLoadingMessage("加载中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .subscribe(score -> { },
                        (Consumer<Throwable>) ErrorHandlers.toast(error -> onSesameError(this, error))::handle);
    }

    /**
     * Starts the pay window when the pay-password dialog opens: 300 seconds down to 0, and only
     * the last tick sets countDownFinished. createOrder stops it; a new dialog restarts it.
     */
    public final void startFlagCountdown() {
        // Disposing the previous countdown first keeps at most one pay window running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Tick 0 maps to 300 and tick 300 maps to 0. That is the 301st value, where take ends the
        // stream.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(LongCountdownFunction.getInstance())
                .take(301)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .subscribe(new SuccessFlagConsumer(this), ErrorHandlers.defaultHandler()::handle);
    }
}
