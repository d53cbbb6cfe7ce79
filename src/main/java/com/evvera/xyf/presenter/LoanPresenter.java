package com.evvera.xyf.presenter;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.view.widget.LoanView;
import com.evvera.xyf.viewmodel.AwardLimitViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class LoanPresenter extends BaseRxPresenter<LoanView> {
    final AppConfig appConfig;
    final FlagStore dataReporter;
    final ApiService apiService;
    public final io.reactivex.Scheduler mainScheduler;
    public final UserManager userManager;
    /**
     * Starts at 1. AttemptIncrementFunction hands out the current value and then raises it, so the
     * first call yields 1 and the next yields 2.
     */
    int attemptCount = 1;
    /**
     * Every Stats event this presenter sends uses this map, so entries put here show up on all of
     * them.
     */
    public Map<String, String> params = new HashMap();

    @Inject
    LoanPresenter(ApiService apiService, @MainScheduler io.reactivex.Scheduler mainScheduler, UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    public static void onUserLimitError(LoanPresenter presenter, Disposable disposable, ApiException exception) throws Exception {
        // The subscription is disposed before the view is updated, so it delivers nothing more
        // once a result is shown.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        Stats.eventWithParams("1000147", presenter.params);
        presenter.view.showProgressThenResult(new AwardLimitViewModel(presenter.view.getContext(), presenter, exception.code, exception.getMessage()));
    }

    public static void onUserLimitResponse(LoanPresenter presenter, Disposable disposable, Response response) throws Exception {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // A successful response whose data isn't a UserLimit takes the same event and error view
        // model as a failed one.
        if (response.isSuccess() && response.getData() instanceof UserLimit) {
            Stats.eventWithParams("1000145", presenter.params);
            presenter.view.showProgressThenResult(new AwardLimitViewModel(presenter.view.getContext(), presenter, (UserLimit) response.getData()));
        } else {
            Stats.eventWithParams("1000147", presenter.params);
            presenter.view.showProgressThenResult(new AwardLimitViewModel(presenter.view.getContext(), presenter, response.getCode(), response.getMessage()));
        }
    }

    public static void onProgress(LoanPresenter presenter, Integer progress) throws Exception {
        // Only values up to 99 reach the view; 100 and above are dropped. A null progress throws
        // on unboxing.
        if (progress.intValue() <= 99) {
            presenter.view.updateProgress(progress.intValue());
        }
    }

    public final void onBack() {
        this.view.goBack();
    }

    /**
     * The guide row of the result page opens the help page.
     */
    public final void onActionLayoutClick() {
        this.view.openHelpPage();
    }

    public final void onRefuse() {
        Stats.eventWithParams("1000148", this.params);
        // The event is flushed before the view is dismissed; keep this order.
        Stats.flush();
        this.view.closePage();
    }

    public final void onConfirm() {
        Stats.eventWithParams("1000146", this.params);
        // openNextPage() is called before closePage() closes the view, while it is still showing.
        Stats.flush();
        this.view.openNextPage();
        this.view.closePage();
    }
}
