/*
 * Drives the cash-limit screen. When the view is ready it loads banners through a cache, loads the
 * user's limit, and subscribes to login and limit events on the bus. bindUserLimit turns a limit
 * into CashLimitViewModel cards, and showNoLimit shows a single placeholder card. checkAward and
 * verifyChallenge share a gate: login, a busy check, then an optional location permission and GPS
 * check, then an API call under a loading message. userLimit keeps the last bound limit for the
 * order-number actions, and trackParams carries the account id into stats events once refresh has
 * run.
 */
package com.evvera.xyf.presenter;

import static com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW;

import android.Manifest;
import android.support.annotation.Nullable;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.event.UserLimitEvent;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.view.CashView;
import com.evvera.xyf.viewmodel.CashLimitViewModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class LimitPresenter extends BaseRxPresenter<CashView> {

    final ApiService apiService;

    final Scheduler mainScheduler;
    private final ApiCacheProvider cacheService;
    private final ActivityHost activityHost;
    private final UserManager userManager;
    /**
     * Sent with the stats events. Only refresh() puts user_id here, so events sent before the
     * first refresh carry no user id.
     */
    private Map<String, String> trackParams = new HashMap<>();

    /**
     * Holds the two bus subscriptions made in onViewReady. detachView disposes it and sets it to
     * null.
     */
    private CompositeDisposable lifecycleDisposables;
    /**
     * Set by onViewReady to the first limit request. A login change disposes it before reloading,
     * and loadUserLimit reads it to decide whether a new request may start.
     */
    private Disposable userLimitDisposable;
    /**
     * Null until bindUserLimit receives a non-null limit. openSmallLoanResult and openSmallRepay
     * read the cash order number from it, so a limit must be bound before they are called.
     */
    private UserLimit userLimit;
    final FlagStore dataReporter;
    final AppConfig appConfig;

    @Inject LimitPresenter(ApiService apiService, AppConfig appConfig, ActivityHost activityHost,
            FlagStore dataReporter, ApiCacheProvider cacheService, @MainScheduler Scheduler mainScheduler,
            UserManager userManager) {

        this.apiService = apiService;
        this.cacheService = cacheService;
        this.activityHost = activityHost;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    @Override public void onViewReady(CashView view) {
        super.onViewReady(view);

        // EvictProvider(true) makes rx_cache drop the cached banners and use the fresh request, so
        // the cache is refreshed only while the network is connected. A banner failure is
        // only toasted and does not stop the limit load below.
        cacheService.getBanners(apiService.getBanners().map(ResponseDataMapper.getInstance()),
                new EvictProvider(activityHost.isNetworkConnected()))
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(banners -> view.showBanners(banners), ErrorHandlers.business()::handle);

        // The subscription is stored so that a login change can cancel it. Passing true makes a
        // failed request fall back to the placeholder card.
        userLimitDisposable = loadUserLimit(true);

        lifecycleDisposables = new CompositeDisposable();
        // A login change cancels the pending first load and then reloads through refresh, which
        // also records the current account id for stats.
        lifecycleDisposables.add(RxBus.observe(LoginStatusChangedEvent.class)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .subscribe(event -> {
                    if (userLimitDisposable != null) {
                        userLimitDisposable.dispose();
                    }
                    refresh();
                }, ErrorHandlers.logging()::handle));
        // A UserLimitEvent replaces the cards straight from the event's limit, without a network
        // request.
        lifecycleDisposables.add(RxBus.observe(UserLimitEvent.class)
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(event -> bindUserLimit(event.userLimit), ErrorHandlers.logging()::handle));
    }

    @Override public void detachView() {
        // Only the bus subscriptions are disposed here; the network requests end through their
        // DESTROY_VIEW binding.
        super.detachView();
        if (lifecycleDisposables != null && !lifecycleDisposables.isDisposed()) {
            lifecycleDisposables.dispose();
            lifecycleDisposables = null;
        }
    }

    public void refresh() {
        if (userManager != null) {
            trackParams.put("user_id", userManager.getAccountId());
        }
        // The returned subscription is dropped, so this request is not stored in
        // userLimitDisposable. Passing false leaves the current cards in place on error.
        loadUserLimit(false);
    }

    /**
     * Returns the started subscription, or null when no request is made. When not logged in
     * nothing is requested: the placeholder card is shown and a stats event is sent.
     */
    @Nullable private Disposable loadUserLimit(boolean showNoLimitOnError) {
        // A logged-out user gets the placeholder card and a stats event, and nothing is requested.
        if (!userManager.isLoggedIn()) {
            showNoLimit();
            Stats.event("1000001");
            return null;
        }

        // A new request starts only when no stored subscription exists or the stored one is
        // disposed. Its disposable is returned for the caller to keep.
        if (userLimitDisposable == null || userLimitDisposable.isDisposed()) {
            return apiService.getUserLimit()
                    .compose(bindUntilEvent(DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .subscribe(response -> {
                        // Null data is passed on as is; bindUserLimit turns it into the
                        // placeholder card.
                        bindUserLimit(response.getData());
                    }, error -> {
                        if (showNoLimitOnError) {
                            showNoLimit();
                        }
                        ErrorHandlers.defaultHandler().handle(error);
                    });
        }

        // A request is still pending: forget it without starting another one
        userLimitDisposable = null;
        return null;
    }

    private void bindUserLimit(UserLimit limit) {
        if (limit == null) {
            showNoLimit();
            return;
        }

        // Kept for openSmallLoanResult and openSmallRepay, which read the cash order number from
        // it.
        userLimit = limit;

        UserLimit.CashBean cash = limit.getCash();
        UserLimit.CreditBean credit = limit.getCredit();

        List<CashLimitViewModel> models = new ArrayList<>();
        // Cash counts as present only with status "01". Any other status, or no cash at all, adds
        // the placeholder cash card instead.
        boolean hasCash = cash != null && "01".equals(cash.getStatus());
        if (hasCash) {
            models.add(new CashLimitViewModel(context, this, cash));
        } else {
            models.add(new CashLimitViewModel(context, this));
        }

        // The credit card is added unless credit is missing or has status "00". For example, cash
        // status "02" with credit status "01" gives a placeholder card followed by a credit card.
        if (credit != null && !"00".equals(credit.getStatus())) {
            models.add(new CashLimitViewModel(context, this, credit));
        }

        if (models.isEmpty()) {
            showNoLimit();
            Stats.eventWithParams("1000002", trackParams);
        } else {
            view.showItems(models);

            // The stats event chosen depends only on whether a real cash card was shown, not on
            // the credit card.
            if (!hasCash) {
                Stats.eventWithParams("1000002", trackParams);
            } else {
                Stats.eventWithParams("1000009", trackParams);
            }
        }
    }

    /**
     * The list is built on the calling thread, but showItems runs later on the main scheduler,
     * whichever thread called this.
     */
    private void showNoLimit() {
        List<CashLimitViewModel> models = new ArrayList<>();
        models.add(new CashLimitViewModel(context, this));
        mainScheduler.scheduleDirect(() -> {
            view.showItems(models);
        });
    }

    /**
     * Requires login. Taps while a loading message is shown are ignored, so checks never
     * run in parallel.
     */
    public void checkAward() {
        if (!userManager.isLoggedIn()) {
            view.showLoginDialog();
            return;
        }

        // Returning here also skips the stats event, so a tap ignored while loading is not
        // counted.
        if (view.isLoading()) {
            return;
        }

        Stats.eventWithParams("1000003", trackParams);
        // defer delays the permission and GPS prompts until subscription. When
        // isCreditLocationSkipped() is true they are skipped. Otherwise a denied permission or
        // disabled GPS completes empty, so no precondition request is sent and nothing more
        // happens.
        Observable.defer(() -> {
            if (appConfig.isCreditLocationSkipped()) {
                return Observable.just(true);
            } else {
                return view.requestPermissions(new String[] {
                        Manifest.permission.ACCESS_FINE_LOCATION
                })
                        .flatMap(granted -> {
                            if (granted) {
                                return view.checkLocationService().flatMap(openGPS -> {
                                    if (openGPS) {
                                        return dataReporter.isLocationRequired("xjd_application");
                                    } else {
                                        return Observable.empty();
                                    }
                                });
                            } else {
                                return Observable.empty();
                            }
                        });
            }
        })
                .flatMap(ignore -> apiService.getAwardLimitPrecondition())
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("校验数据中"))
                .subscribe(response -> {
                    // The precondition call succeeded, so the loading message is dismissed before
                    // the award-limit screen opens.
                    view.dismissLoading();
                    view.openAwardLimit();
                }, ErrorHandlers.toast(error -> {
                    // These four codes dismiss the loading message and hand the error to
                    // showError. Any other error goes to showMessage with type 1 and the error's
                    // message.
                    if ("400015".equals(error.code) || "400012".equals(error.code)
                            || "400016".equals(error.code) || "400013".equals(error.code)) {
                        view.dismissLoading();
                        view.showError(error);
                    } else {
                        view.showMessage(1, error.getMessage());
                    }
                })::handle);
    }

    /**
     * Same guards as checkAward. Here the location and GPS checks are skipped when
     * isWithdrawLocationSkipped() is true, and the flag checked is "xjd_withdraw".
     */
    public void verifyChallenge() {
        if (!userManager.isLoggedIn()) {
            view.showLoginDialog();
            return;
        }

        if (view.isLoading()) {
            return;
        }

        // Sent only after the login and busy checks pass.
        Stats.eventWithParams("1000010", trackParams);
        Observable.defer(() -> {
            if (appConfig.isWithdrawLocationSkipped()) {
                return Observable.just(true);
            } else {
                return view.requestPermissions(new String[] {
                        Manifest.permission.ACCESS_FINE_LOCATION
                })
                        .flatMap(granted -> {
                            if (granted) {
                                return view.checkLocationService().flatMap(openGPS -> {
                                    if (openGPS) {
                                        return dataReporter.isLocationRequired("xjd_withdraw");
                                    } else {
                                        return Observable.empty();
                                    }
                                });
                            } else {
                                return Observable.empty();
                            }
                        });
            }
        })
                .flatMap(ignore -> apiService.getActiveLimitIndicator())
                .flatMap(new Function<Response<ChallengeInfo>, Observable<Response<ChallengeInfo>>>() {
                    @Override public Observable<Response<ChallengeInfo>> apply(
                            @NonNull Response<ChallengeInfo> response) throws Exception {

                        // A response is passed on only when its indicator has a non-empty model
                        // list. Otherwise, including when there is no data, pending stats are
                        // flushed. Then, on the main scheduler, the loading message is dismissed
                        // and the unavailable notice is shown. The stream completes empty, so the
                        // subscriber below never runs.
                        if (response.getData() != null) {
                            ActiveLimitIndicator activeLimitIndicator = new ActiveLimitIndicator();

                            // The value returned by getActiveLimitIndicator is the one used, not
                            // the fresh instance passed in.
                            activeLimitIndicator = response.getData()
                                    .getActiveLimitIndicator(activeLimitIndicator);

                            if (activeLimitIndicator.getModel() != null
                                    && activeLimitIndicator.getModel().size() != 0) {
                                return Observable.just(response);
                            }

                            return Stats.flushAndAwait()
                                    .observeOn(mainScheduler)
                                    .flatMap(event -> {
                                        view.dismissLoading();
                                        view.showActiveLimitUnavailable();
                                        return Observable.empty();
                                    });
                        }

                        return Stats.flushAndAwait()
                                .observeOn(mainScheduler)
                                .flatMap(event -> {
                                    view.dismissLoading();
                                    view.showActiveLimitUnavailable();
                                    return Observable.empty();
                                });
                    }
                })
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("校验数据中..."))
                .subscribe(response -> {
                    if (response.getData() != null) {
                        ActiveLimitIndicator activeLimitIndicator = new ActiveLimitIndicator();

                        activeLimitIndicator = response.getData()
                                .getActiveLimitIndicator(activeLimitIndicator);

                        view.dismissLoading();

                        // "ocr" is checked before "face", so a model list holding both, such as
                        // [face, ocr], opens the ID card flow. Only a list with neither shows the
                        // indicator itself.
                        if (activeLimitIndicator.getModel().contains("ocr")) {
                            view.openActiveFaceIdCard();
                        } else if (activeLimitIndicator.getModel().contains("face")) {
                            view.openActiveFaceLive();
                        } else {
                            view.showActiveLimit(activeLimitIndicator);
                        }
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    public void openBillList() {
        // Bill list and cash record both require login and show the login dialog otherwise. The
        // other navigation methods forward to the view without a check.
        if (userManager.isLoggedIn()) {
            view.navigateToBillList();
        } else {
            view.showLoginDialog();
        }
    }

    public void openLimitDetail() {
        view.navigateToLimitDetail();
    }

    public void openAgreement() {
        view.navigateToAgreement();
    }

    public void openSmallAwardLimit() {
        view.openSmallAwardLimit();
    }

    public void openGetCashRecord() {
        if (userManager.isLoggedIn()) {
            view.navigateToGetCashRecord();
        } else {
            view.showLoginDialog();
        }
    }

    public void openFaceCheck() {
        view.navigateToFaceCheck();
    }

    /**
     * The toolbar's about item.
     */
    public void onAboutClicked() {
        view.openAbout();
    }

    public void openSmallWithdrawCash() {
        view.openSmallWithdrawCash();
    }

    public void openSmallLoanResult() {
        // Reads the order number from the cash part of the last bound limit.
        view.openSmallLoanResult(userLimit.getCash().getOrderNumber());
    }

    public void openSmallRepay() {
        view.openSmallRepay(userLimit.getCash().getOrderNumber());
    }
}
