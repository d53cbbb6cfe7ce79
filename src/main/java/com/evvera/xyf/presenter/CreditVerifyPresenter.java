package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.event.ResultEvent;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.RemainItems;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Sesame;
import com.evvera.xyf.model.SesameResult;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.CreditVerifyView;
import com.evvera.xyf.viewmodel.RemainItemsViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Drives the credit verification steps in a fixed order: ocr, face, base_info, relation, then
 * zhima. Each step is gated on the earlier ones being passed.
 */
public final class CreditVerifyPresenter extends BaseRxPresenter<CreditVerifyView> {
    final AppConfig appConfig;
    final FlagStore dataReporter;
    public final ApiService apiService;
    public final io.reactivex.Scheduler mainScheduler;
    public final UserManager userManager;
    public Sesame sesame;
    /**
     * Starts non-null. Each load passes the current value to getRemainItems and stores what comes
     * back.
     */
    public RemainItems remainItems = new RemainItems();
    public Map<String, String> params = new HashMap();
    /**
     * Stays null until CreditEventConsumer stores one. It is read, and cleared once it started the
     * next step, in the doFinally of loadRemainItems.
     */
    ResultEvent event;

    @Inject
    CreditVerifyPresenter(ApiService apiService, @MainScheduler io.reactivex.Scheduler mainScheduler, UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    public static void onLoadError(CreditVerifyPresenter presenter, ApiException exception) throws Exception {
        presenter.view.showMessage(1, exception.getMessage());
    }

    public static void onRemainItemsLoaded(CreditVerifyPresenter presenter, Response response) throws Exception {
        // Unlike loadRemainItems, this calls routeStep as soon as the items are shown.
        presenter.remainItems = ((ChallengeInfo) response.getData()).getRemainItems(presenter.remainItems);
        presenter.view.bindViewModel(new RemainItemsViewModel(presenter.view.getContext(), presenter, presenter.remainItems));
        presenter.routeStep();
    }

    // Fetches the latest score only when the sesame check succeeded; otherwise completes empty
    public static ObservableSource handleSesameResult(CreditVerifyPresenter presenter, Response response) throws Exception {
        if (response.isSuccess()) {
            if (((SesameResult) response.getData()).isSesameSuccess()) {
                return presenter.apiService.getZMLatestScore();
            }
            presenter.mainScheduler.scheduleDirect(() -> presenter.view.showMessage(1, response.getMessage()));
        }
        return Observable.empty();
    }

    public final void loadRemainItems() {
        // doFinally runs after success, error or disposal. The next step starts only when the last
        // ResultEvent reported success, and once for it: the event's load and the one of the
        // screen's resume do not both start it.
        apiService.getRemianItems().compose(bindLoadingMessage("加载中...")).observeOn(mainScheduler).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).doFinally(() -> {
            if (event != null && event.success) {
                event = null;
                routeStep();
            }
        }).subscribe(response -> {
            CreditVerifyPresenter.this.view.showContent();
            CreditVerifyPresenter.this.remainItems = ((ChallengeInfo) response.getData()).getRemainItems(CreditVerifyPresenter.this.remainItems);
            CreditVerifyPresenter.this.view.bindViewModel(new com.evvera.xyf.viewmodel.RemainItemsViewModel(CreditVerifyPresenter.this.view.getContext(), CreditVerifyPresenter.this, CreditVerifyPresenter.this.remainItems));
        }, com.evvera.xyf.rx.ErrorHandlers.toast(exception -> view.showMessage(1, exception.getMessage()))::handle);
    }

    public final void checkOcr() {
        // When both ocr and face are passed, this does nothing.
        if (!remainItems.isPassed("ocr")) {
            view.openActiveFaceIdCard();
        } else if (remainItems.isPassed("ocr") && !remainItems.isPassed("face")) {
            view.openActiveFaceLive();
        }
    }

    public final void checkFace() {
        // The event is recorded even when no step is started.
        Stats.event("1000124");
        // After face, base_info comes before relation. With all four passed, nothing is started.
        if (remainItems.isPassed("ocr") && remainItems.isPassed("face") && !remainItems.isPassed("base_info")) {
            view.openBaseInfo();
        } else if (remainItems.isPassed("ocr") && remainItems.isPassed("face") && remainItems.isPassed("base_info") && !remainItems.isPassed("relation")) {
            view.openSmallAwardAddContacts();
        }
    }

    public final void startZhimaAuth() {
        Stats.event("1000142");
        // Runs only when the four earlier steps are passed and zhima is not; otherwise the call
        // does nothing.
        if (remainItems.isPassed("ocr") && remainItems.isPassed("face") && remainItems.isPassed("base_info") && remainItems.isPassed("relation") && !remainItems.isPassed("zhima")) {
            this.apiService.getZMAuth().compose(bindLoadingMessage("加载中...")).observeOn(this.mainScheduler).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
                // A response without data shows nothing and raises no error.
                if (response.getData() != null) {
                    CreditVerifyPresenter.this.view.showContent();
                    // Exceptions while reading the sesame data or opening the auth page are caught,
                    // logged and shown here, so they never reach the error handler below.
                    try {
                        CreditVerifyPresenter.this.sesame = response.getData();
                        Map<String, String> authParams = new HashMap();
                        authParams.put("transaction_id", CreditVerifyPresenter.this.sesame.getTransactionId());
                        authParams.put("auth_info", CreditVerifyPresenter.this.sesame.getAuthInfo());
                        ((CreditVerifyView) CreditVerifyPresenter.this.view).openWebView(CreditVerifyPresenter.this.sesame.getUrl(), authParams, CreditVerifyPresenter.this.appConfig.getZhimaAuthParam());
                    } catch (Exception e) {
                        timber.log.Timber.e(e, getClass().getCanonicalName());
                        CreditVerifyPresenter.this.view.showMessage(1, e.getMessage());
                    }
                }
            }, com.evvera.xyf.rx.ErrorHandlers.toast(exception -> view.showMessage(1, exception.getMessage()))::handle);
        }
    }

    public final void routeStep() {
        // The checks run in this order: ocr, then face, then zhima once base_info and relation are
        // passed. Any other state falls through to checkFace.
        if (!remainItems.isPassed("ocr")) {
            view.openActiveFaceIdCard();
            Stats.eventWithParams("1000118", params);
            Stats.flush();
        } else if (remainItems.isPassed("ocr") && !remainItems.isPassed("face")) {
            view.openActiveFaceLive();
        } else if (remainItems.isPassed("base_info") && remainItems.isPassed("relation")) {
            if (!remainItems.isPassed("zhima")) {
                startZhimaAuth();
            } else {
                // With zhima passed, the chain asks for contacts permission, then call-log
                // permission, then runs the call-log flag check. Any emission shows the credit
                // limit and closes. A denied permission completes empty and the screen stays.
                Observable.defer(CreditRemainItemsCallable.create(this)).flatMap(new com.evvera.xyf.presenter.CreditVerifyPresenterFunction(this)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).compose(bindLoadingMessage("请等待，额度计算中...")).subscribe(new CreditRemainItemsConsumer(this), ErrorHandlers.toast(exception -> view.showMessage(1, exception.getMessage()))::handle);
            }
        } else {
            // Reached when ocr and face are passed but base_info or relation is not.
            checkFace();
        }
    }
}
