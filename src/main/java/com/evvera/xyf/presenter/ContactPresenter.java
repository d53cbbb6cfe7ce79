package com.evvera.xyf.presenter;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;

import javax.inject.Inject;

import io.reactivex.Scheduler;

/**
 * Presenter of the small loan's emergency contacts step (SmallAddContactsFragment).
 */
public final class ContactPresenter extends BaseRxPresenter {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    public final UserManager userManager;
    final FlagStore dataReporter;
    final AppConfig appConfig;

    @Inject
    ContactPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager,
                     FlagStore dataReporter, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.dataReporter = dataReporter;
        this.appConfig = appConfig;
    }
}
