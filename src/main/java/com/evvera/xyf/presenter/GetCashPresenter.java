/*
 * Drives the cash-withdrawal screen: onViewReady loads the quota into the view, and later calls
 * check amounts against its floor, available line and gradient. An order needs a fixed call order.
 * submitCashAmount stores amountInCents and period and starts the SMS countdown,
 * confirmVerificationCode opens the payment password, and createCashOrder sends the stored values.
 * contractId is shared by the contract chains: calculateInterest and resetCashOrder clear it,
 * generateContractIfNeeded fills it, and the deferred callables read it when subscribed.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ContractIdBean;
import com.evvera.xyf.model.ContractInfo;
import com.evvera.xyf.model.ContractSignInfo;
import com.evvera.xyf.model.CreateGetCashOrderResult;
import com.evvera.xyf.model.GetCash;
import com.evvera.xyf.model.GetCashProgress;
import com.evvera.xyf.model.RepayScheduleBrief;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.GetCashView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class GetCashPresenter extends LifecyclePresenter<GetCashView> {
    public Scheduler mainScheduler;
    ApiService apiService;
    UserManager userManager;
    /**
     * Set only by submitCashAmount and sent by createCashOrder, so an order must follow a
     * successful submitCashAmount.
     */
    int amountInCents;
    int period;
    /**
     * Key of the cached repaySchedule; both start at 0, so the repaySchedule null check is what
     * prevents a false match on the first call.
     */
    private int lastPeriod;
    private int lastAmount;
    /**
     * Contracts from the last successful loadContractList, in the order their names were shown, so
     * a dialog position indexes it directly.
     */
    List<ContractInfo> contractList;
    public List<GetCashProgress> cashProgressList;
    public RepayScheduleBrief repaySchedule;
    /**
     * Null means a contract must be generated before any remaining-contract lookup or signing.
     */
    public ContractIdBean contractId;
    /**
     * Null until getCashInfo answers; until then the limit checks fall back to a 50000 floor, no
     * upper limit and a 100 gradient.
     */
    private GetCash getCash;
    /**
     * Written by ZeroCodeFlagConsumer; resetCashOrder shows the repay dialog only when it is true.
     */
    public boolean contractSigned;
    /**
     * Live while a countdown runs; startCountDown will not start a second one until this one is
     * disposed or finished.
     */
    public Disposable countDownDisposable;
    /**
     * Latest interest request; it is disposed before a new one starts, so an older reply cannot
     * overwrite the interest for a newer amount.
     */
    private Disposable interestDisposable;
    public Disposable orderDisposable;

    @Inject
    GetCashPresenter(ApiService apiService, UserManager userManager, @MainScheduler Scheduler mainScheduler) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Returns the form to a blank state and drops contractId, so the next order must generate a
     * fresh contract. The agreement is left unchecked and submit disabled.
     */
    public static void resetCashOrder(GetCashPresenter presenter) throws Exception {
        presenter.view.hideSoftInput();
        presenter.view.resetInputs();
        presenter.contractId = null;
        presenter.view.setAgreementChecked(false);
        presenter.view.setSubmitEnabled(false);
        if (presenter.contractSigned) {
            presenter.view.showRepayDialog();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewReady(GetCashView view1) {
        super.onViewReady(view1);
        view.prepareViews();
        this.apiService.getCashInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(bindLoading("获取额度信息...", 1500))
                .subscribe(response -> {
                    GetCash getCash = response.getData();
                    GetCashPresenter.this.getCash = getCash;
                    if (getCash != null) {
                        // Building BigDecimal from the decimal string avoids binary rounding: 0.07
                        // becomes exactly 7.0, while 0.07 * 100 in double arithmetic gives
                        // 7.000000000000001.
                        double dayRate = new BigDecimal(Double.toString(getCash.getDayRate())).multiply(new BigDecimal("100")).doubleValue();
                        view.setMaxAmount(getCash.getAvailableLine(), dayRate);
                        view.setLimitHint(getCash.getCashFloorAmount());
                        GetCash.BankCardInfoBean bankCardInfoBean = getCash.getBankCardInfo();
                        String availablePeriods = getCash.getAvailablePeriods();
                        if (!TextUtils.isEmpty(availablePeriods)) {
                            try {
                                // For example, "3,6,12" becomes [3, 6, 12]. A missing or
                                // non-numeric default or entry throws NumberFormatException, which
                                // the catch below logs, leaving the period picker unset.
                                String[] periodStrings = availablePeriods.split(",");
                                int[] periods = new int[periodStrings.length];
                                int defaultPeriod = Integer.parseInt(getCash.getDefaultPeriod());
                                for (int i = 0; i < periodStrings.length; ++i) {
                                    int period = Integer.parseInt(periodStrings[i]);
                                    periods[i] = period;
                                }
                                // Needed because splitting a string made only of commas, such as
                                // ",", yields an empty array.
                                if (periods.length > 0) {
                                    // Select the default period, or the first one if it is not offered
                                    int index = 0;
                                    // With periods [3, 6, 12], a default of 12 selects index 2,
                                    // while a default of 9 matches nothing and keeps index 0.
                                    for (int i = 0; i < periods.length; i++) {
                                        if (periods[i] == defaultPeriod) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    view.setRepayPeriods(periods, index);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (bankCardInfoBean != null) {
                            String cardNumber = bankCardInfoBean.getCardNumber();
                            String shortCardNumber = cardNumber;
                            // For example, "1234567890123456" becomes "3456"; null or shorter
                            // numbers pass through unchanged.
                            if (cardNumber != null && cardNumber.length() >= 4) {
                                shortCardNumber = cardNumber.substring(cardNumber.length() - 4);
                            }
                            view.setBankCard(bankCardInfoBean.getLogo(), bankCardInfoBean.getBankName(), shortCardNumber);
                        }
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Emits a Boolean telling whether a contract id is now held. The selected amount is checked
     * against the floor, the line and the gradient in that order. The first failure shows a
     * message and emits false without any request. A valid amount requests a contract for the
     * selected period: success stores contractId and emits true, and a failed reply shows the
     * server message and emits false.
     */
    @SuppressWarnings("unchecked")
    final Observable<Boolean> generateContractIfNeeded() {
        Observable<Boolean> observable;
        int lowestAmount = getCash == null ? 50000 : getCash.getCashFloorAmount();
        int maximumAmount = getCash == null ? Integer.MAX_VALUE : getCash.getAvailableLine();
        int gradient = getCash == null ? 100 : getCash.getCashAmountGradient();
        int amount = view.getSelectedAmount();
        if (amount < lowestAmount) {
            // Amounts are divided by 100 for display, so the default floor 50000 appears as "500".
            view.showMessage(1, context.getString(R.string.get_cash_toast_too_small_amount, String.valueOf(lowestAmount / 100)));
            observable = Observable.just(false);
        } else if (amount > maximumAmount) {
            view.showMessageRes(1, R.string.get_cash_toast_out_of_limit, new Object[0]);
            observable = Observable.just(false);
        } else if (amount % gradient != 0) {
            view.showMessageRes(1, R.string.get_cash_toast_gradient_conform, new Object[]{String.valueOf(gradient / 100)});
            observable = Observable.just(false);
        } else {
            observable = apiService.generateContract(amount, view.getSelectedPeriod()).compose(bindLoadingMessage("获取合同信息..."))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(mainScheduler)
                    .flatMap(response -> {
                        Observable<Boolean> operation;
                        if (response.isSuccess()) {
                            contractId = response.getData();
                            operation = Observable.just(true);
                        } else {
                            view.showMessage(1, response.getMessage());
                            operation = Observable.just(false);
                        }
                        return operation;
                    });
        }
        return observable;
    }

    /**
     * Takes the amount in whole units and scales it by 100 before the gradient check. For example,
     * 1500.0 with gradient 10000 gives 150000 % 10000 = 0 and is accepted, while 1550.0 leaves
     * 5000 and only shows the message. An accepted amount stores the cent amount and period, opens
     * mobile verification and starts the SMS countdown.
     */
    public final void submitCashAmount(double amount, int period) {
        Stats.event("1000050");
        int gradient = getCash == null ? 100 : getCash.getCashAmountGradient();
        double extra = (amount * 100) % gradient;
        if (extra != 0.0) {
            view.showMessageRes(1, R.string.get_cash_toast_gradient_conform, new Object[]{String.valueOf(gradient / 100)});
        } else {
            this.amountInCents = (int) (amount * 100);
            this.period = period;
            view.showVerifyMobile();
            startCountDown();
        }
    }

    /**
     * Signs the contract at a position of contractList. The deferred source generates a contract
     * first if contractId is null, and SignContractFunction signs only when one is held. The
     * signed result's target and contract info go to view.trackEvent. An out-of-range position
     * shows a retry message instead, and errors are toasted.
     */
    public final void signContract(int position) {
        if (position >= 0 && position < contractList.size()) {
            Observable.defer(CheckContractCallable.create(this))
                    .flatMap(new SignContractFunction(this, position))
                    .observeOn(mainScheduler)
                    .subscribe(response -> {
                        ContractSignInfo response2 = (ContractSignInfo) ((Response) response).getData();
                        Map<String, String> param = new HashMap<>();
                        param.put("contract_info", response2.mContractInfo);
                        this.view.trackEvent(response2.mTarget, param);
                    }, ErrorHandlers.toast(error -> view.showMessage(1, error.getMessage()))::handle);
        } else {
            view.showMessage(1, "请稍后重试");
        }
    }

    /**
     * Reuses the cached schedule when amount and period match the last successful load and fetches
     * it otherwise. Nothing happens while the view is loading, and a reply without data leaves
     * both the cache and the view unchanged.
     */
    public final void loadRepaySchedule(int amount, int period) {
        if (!view.isLoading()) {
            if (lastAmount == amount && lastPeriod == period && repaySchedule != null) {
                view.showRepaySchedule();
            } else {
                apiService.getRepayScheduleBrief(amount, period)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(bindLoadingMessage("计算中..."))
                        .observeOn(mainScheduler)
                        .subscribe(response -> {
                            if (response.getData() != null) {
                                lastAmount = amount;
                                lastPeriod = period;
                                repaySchedule = response.getData();
                                view.showRepaySchedule();
                            }
                        }, ErrorHandlers.defaultHandler()::handle);
            }
        }
    }

    public final String getMobileNumber() {
        // Returns the empty string when no user is stored, and confirmVerificationCode then sends
        // that as the mobile number.
        return userManager.getUserInfo() != null ? userManager.getUserInfo().getMobile().getValue() : "";
    }

    /**
     * Accepts codes of four or more characters, and success opens the payment password through
     * VerificationSuccessConsumer. Shorter or null input only shows a prompt.
     */
    public final void confirmVerificationCode(CharSequence verificationCode) {
        Stats.event("1000052");
        if (verificationCode != null && verificationCode.length() >= 4) {
            apiService.confirmVerificationCode(getMobileNumber(), String.valueOf(verificationCode))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(mainScheduler)
                    .subscribe(new VerificationSuccessConsumer(this), ErrorHandlers.defaultHandler()::handle);
        } else {
            view.showMessage(1, "请输入四位验证码");
        }
    }

    /**
     * Does nothing while a countdown is live or when no user info is stored. Ticks start only
     * after the SMS request emits. take(61) counts both ends: ticks 0 to 60 map to 60 down to 0,
     * which is 61 values. doFinally runs on completion, error or disposal, so an attached view
     * always learns the countdown ended.
     */
    public final void startCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            timber.log.Timber.d("during count down", new Object[0]);
        } else {
            UserInfo userInfo = userManager.getUserInfo();
            if (userInfo != null) {
                Stats.event("1000051");
                // Emits the remaining seconds from 60 down to 0
                countDownDisposable = apiService.getVerificationCode(userInfo.getMobile().getValue(), "sms")
                        .flatMap(CountDownIntervalFunction.getInstance())
                        .map(SixtySecondsRemainFunction.getInstance())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(mainScheduler)
                        .take(61)
                        .doFinally(() -> {
                            if (attached) {
                                view.onCountDownFinished();
                            }
                        })
                        .subscribe(num -> view.showCountDown((Integer) num), ErrorHandlers.defaultHandler()::handle);
            }
        }
    }

    /**
     * The chain makes sure a contract id is held, looks up the contracts still to sign and reduces
     * the reply to a Boolean. True means some remain: the agreement is unchecked, submit disabled
     * and, with autoLoad, the list opened. False checks the agreement and enables submit. If no
     * contract was generated, the chain completes empty and the view is left as it is.
     */
    public final void refreshRemainContract(boolean autoLoad) {
        Observable.defer(GenerateContractCallable.create(this))
                .flatMap(new RemainContractFunction(this))
                .flatMap(ContractCountCheckFunction.getInstance())
                .observeOn(mainScheduler)
                .subscribe(hasRemain -> {
                    if ((Boolean) hasRemain) {
                        if (autoLoad) {
                            loadContractList();
                        }
                        view.setAgreementChecked(false);
                        view.setSubmitEnabled(false);
                    } else {
                        view.setAgreementChecked(true);
                        view.setSubmitEnabled(true);
                    }
                }, ErrorHandlers.toast(error -> view.showMessage(1, error.getMessage()))::handle);
    }

    @SuppressWarnings("unchecked")
    public final void loadContractList() {
        Observable.defer(ContractListCallable.create(this))
                .observeOn(mainScheduler)
                .flatMap(o -> {
                    Response response = (Response) o;
                    Observable<CharSequence[]> operation;
                    if (response.isSuccess()) {
                        contractList = (List<ContractInfo>) response.getData();
                        CharSequence[] contractNameList = new CharSequence[((List) response.getData()).size()];
                        for (int i = 0; i < contractNameList.length; ++i) {
                            contractNameList[i] = ((ContractInfo) ((List) response.getData()).get(i)).mName;
                        }
                        operation = Observable.just(contractNameList);
                    } else {
                        view.showMessage(1, response.getMessage());
                        operation = Observable.empty();
                    }
                    return operation;
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(bindLoadingMessage("正在获取合同信息..."))
                .observeOn(mainScheduler)
                .subscribe(contractNameList -> view.showOptionsDialog((CharSequence[]) contractNameList), ErrorHandlers.toast(error -> view.showMessage(1, error.getMessage()))::handle);
    }

    /**
     * Always drops contractId and disables submit, because a contract made for the old terms no
     * longer fits. The next button depends on the floor alone: an amount above the line or off the
     * gradient still enables it, but only shows a message. A valid amount replaces any running
     * interest request. An amount below the floor cancels that request and passes -1 to setAmount.
     * Interest errors are only logged.
     */
    public final void calculateInterest(int amount, int period) {
        int lowestAmount = getCash == null ? 50000 : getCash.getCashFloorAmount();
        int maximumAmount = getCash == null ? Integer.MAX_VALUE : getCash.getAvailableLine();
        int gradient = getCash == null ? 100 : getCash.getCashAmountGradient();
        contractId = null;
        view.setAgreementChecked(false);
        view.setSubmitEnabled(false);
        if (amount >= lowestAmount) {
            view.setNextButtonEnabled(true);
            if (amount > maximumAmount) {
                view.showMessageRes(1, R.string.get_cash_toast_out_of_limit, new Object[0]);
            } else if (amount % gradient != 0) {
                view.showMessageRes(1, R.string.get_cash_toast_gradient_conform, new Object[]{String.valueOf(gradient / 100)});
            } else {
                if (interestDisposable != null && !interestDisposable.isDisposed()) {
                    interestDisposable.dispose();
                }
                interestDisposable = apiService.calculateCashInterest(amount, period)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(mainScheduler)
                        .subscribe(response -> {
                            if (response.getData() != null) {
                                (( GetCashView ) view).setAmount(response.getData().getInterest());
                            }
                        }, ErrorHandlers.logging()::handle);
            }
        } else {
            view.setNextButtonEnabled(false);
            if (interestDisposable != null && !interestDisposable.isDisposed()) {
                interestDisposable.dispose();
            }
            view.setAmount(-1);
        }
    }

    @SuppressWarnings("unchecked")
    public final void createCashOrder(CharSequence paymentPin) {
        Stats.event("1000053");
        view.hideSoftInput();
        if (!view.isLoading()) {
            if (orderDisposable != null && !orderDisposable.isDisposed()) {
                orderDisposable.dispose();
            }
            Stats.flushAndAwait()
                    .flatMap(new EncryptedInputFunction(this, paymentPin))
                    .flatMap(token -> apiService.createGetCashOrder(amountInCents, period, token))
                    .observeOn(mainScheduler)
                    .flatMap(o -> {
                        Response response = (Response) o;
                        Observable<Response<List<GetCashProgress>>> operation;
                        if (response.getData() == null) {
                            operation = Observable.error(new ApiException("Data 为空"));
                        } else if ("success".equalsIgnoreCase(((CreateGetCashOrderResult) response.getData()).getStatus())) {
                            operation = apiService.getGetCashResultProgress(((CreateGetCashOrderResult) response.getData()).getOrderNumber());
                        } else {
                            view.dismissPayPassword();
                            view.showFailed();
                            operation = Observable.empty();
                        }
                        return operation;
                    })
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(mainScheduler)
                    .compose(bindLoadingMessage("正在创建取现订单..."))
                    .subscribe(response -> {
                        // The progress list is stored before showProgress runs, so it is already
                        // set when the progress screen opens.
                        cashProgressList = (List<GetCashProgress>) ((Response) response).getData();
                        view.dismissPayPassword();
                        view.showProgress();
                    }, ErrorHandlers.defaultHandler()::handle);
        }
    }
}
