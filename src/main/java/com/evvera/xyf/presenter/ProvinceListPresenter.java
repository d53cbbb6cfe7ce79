package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ProvincesWrapper;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.ProvinceView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.EvictProvider;

/**
 * Presenter of the small loan's base information step: the province list for the address pickers
 * and the submit of education, home and company data.
 */
public final class ProvinceListPresenter extends BaseRxPresenter<ProvinceView> {
    final ApiService apiService;
    final ApiCacheProvider localStore;
    final Scheduler mainScheduler;
    public final UserManager userManager;
    final FlagStore dataReporter;
    final AppConfig appConfig;
    /**
     * Stats parameters of this step.
     */
    public Map<String, String> trackParams = new HashMap<>();

    @Inject
    ProvinceListPresenter(ApiService apiService, ApiCacheProvider localStore, @MainScheduler Scheduler mainScheduler,
                          UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.localStore = localStore;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }

    /**
     * EvictProvider(false) keeps a cached province list instead of reloading it. The consumer
     * gets the wrapped list on the main scheduler.
     */
    public void loadProvinces(Consumer<ProvincesWrapper> consumer) {
        localStore.getProvinces(apiService.getProvinces(), new EvictProvider(false))
                .map(provinces -> new ProvincesWrapper(provinces))
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("准备数据中..."))
                .subscribe(consumer, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * The codes come from the pickers and the other values from the text fields, in the order of
     * ApiService.reportUserInfo. On success the contacts step opens and this page closes.
     */
    public void submitBaseInfo(String education, String homeDistrictCode, String homeAddress, String companyName,
                               String companyDistrictCode, String companyAddress, String email) {
        apiService.reportUserInfo(education, homeDistrictCode, homeAddress, companyName, companyDistrictCode,
                companyAddress, email)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("数据处理中..."))
                .subscribe(response -> {
                    view.openSmallAwardAddContacts();
                    view.finishWithResult();
                }, ErrorHandlers.defaultHandler()::handle);
    }
}
