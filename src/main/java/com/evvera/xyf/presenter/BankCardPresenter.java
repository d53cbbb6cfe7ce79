/*
 * Runs the bank card binding screen. uploadBankCard sends the card and phone numbers to
 * ApiService. On success, CardNumberConsumer writes the number into the card model from
 * getCardInfo and opens the card page; on failure, the handler built from TrackingConsumer takes
 * over. scanBankCard asks for the camera permission through CameraPermissionCallable before
 * starting a scan. Every stream is bound to the fragment's DESTROY_VIEW event and delivers on
 * mainScheduler, and the public entry points return early once the view reports it is destroyed.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.BankCardView;
import com.evvera.xyf.viewmodel.AccountItemModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import static com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW;

public final class BankCardPresenter extends BaseRxPresenter<BankCardView> {

    public final ApiService apiService;
    public final ApiCacheProvider cardRepository;
    public final Scheduler mainScheduler;
    public final UserManager userManager;


    private AccountItemModel cardInfo;
    private final FlagStore dataReporter;
    private final AppConfig appConfig;
    /**
     * loadDisposable is disposed by CardNumberConsumer when an upload succeeds while it is still
     * live.
     */
    public Disposable loadDisposable, timerDisposable;
    public Map<String, String> extraParams = new HashMap<>();

    @Inject
    BankCardPresenter(final ApiService apiService, final ApiCacheProvider cardRepository,
                      @MainScheduler Scheduler mainScheduler, UserManager userManager,
                      FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.cardRepository = cardRepository;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    /**
     * String.valueOf turns a null argument into the text "null" rather than failing, so either
     * value always reaches the request as some string.
     */
    public final void uploadBankCard(final CharSequence cardNumber, final CharSequence phoneNumber) {
        if (view.isDestroyed()) {
            return;
        }

        Stats.event("1000160");
        Stats.flush();
        apiService.uploadBankCardInfo(String.valueOf(cardNumber), String.valueOf(phoneNumber))
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("正在验证银行卡信息"))
                .subscribe(new CardNumberConsumer(this, cardNumber), ErrorHandlers.toast(new TrackingConsumer(this))::handle);
    }

    public final void scanBankCard() {
        if (view.isDestroyed()) {
            return;
        }
        // Observable.defer delays the permission request until subscribe runs, after the lifecycle
        // binding and scheduler are chained on.
        Observable.defer(CameraPermissionCallable.create(this))
                .observeOn(mainScheduler)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .subscribe(hasPermission -> {
                    if ((Boolean) hasPermission) {
                        view.startBankCardScan();
                    } else {
                        view.showToast("扫描银行卡需要开启照相机权限！");
                    }
                });
    }

    public final void resetView() {
        view.setSubmitEnabled(false);
        view.resetForm();
    }

    public final AccountItemModel getCardInfo() {
        // Built once and cached, so later calls return the same instance even if the user changes.
        // CardNumberConsumer and ProfileMapper both work on this shared instance. The name falls
        // back to "佚名" when UserManager has no user info.
        if (cardInfo == null) {
            final UserInfo userInfo = userManager.getUserInfo();
            cardInfo = new AccountItemModel(this, userInfo != null ? userInfo.getName().getValue() : "佚名");
        }
        return cardInfo;
    }

}
