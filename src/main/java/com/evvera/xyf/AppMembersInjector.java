package com.evvera.xyf;

import com.evvera.xyf.bootstrap.DataReporter;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.RequestManagerRetriever;
import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Injects App's nine fields, asking each provider once per call.
 */
public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<Timber.Tree> logTreeProvider;

    private final Provider<ActivityHost> activityHostProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<RequestManagerRetriever> requestManagerRetrieverProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatsTracker> statsTrackerProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<DataReporter> dataReporterProvider;

    private AppMembersInjector(
            Provider<Timber.Tree> logTreeProvider,
            Provider<ActivityHost> activityHostProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<RequestManagerRetriever> requestManagerRetrieverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<StatsTracker> statsTrackerProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<DataReporter> dataReporterProvider) {
        assert logTreeProvider != null;
        this.logTreeProvider = logTreeProvider;
        assert activityHostProvider != null;
        this.activityHostProvider = activityHostProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert requestManagerRetrieverProvider != null;
        this.requestManagerRetrieverProvider = requestManagerRetrieverProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert statsTrackerProvider != null;
        this.statsTrackerProvider = statsTrackerProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert dataReporterProvider != null;
        this.dataReporterProvider = dataReporterProvider;
    }

    public static MembersInjector<App> create(
            Provider<Timber.Tree> logTreeProvider,
            Provider<ActivityHost> activityHostProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<RequestManagerRetriever> requestManagerRetrieverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<StatsTracker> statsTrackerProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<DataReporter> dataReporterProvider) {
        return new AppMembersInjector(logTreeProvider, activityHostProvider, appConfigProvider,
                requestManagerRetrieverProvider, userManagerProvider, apiServiceProvider,
                statsTrackerProvider, okHttpClientProvider, dataReporterProvider);
    }

    @Override
    public void injectMembers(App instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logTree = logTreeProvider.get();
        instance.activityHost = activityHostProvider.get();
        instance.appConfig = appConfigProvider.get();
        instance.requestManagerRetriever = requestManagerRetrieverProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.statsTracker = statsTrackerProvider.get();
        instance.okHttpClient = okHttpClientProvider.get();
        instance.dataReporter = dataReporterProvider.get();
    }
}
