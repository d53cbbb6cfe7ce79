/*
 * Builds the app-wide object graph from eight module instances and serves it through the
 * AppComponent getters. The constructor only wires providers in dependency order: context and
 * config, then the network stack (Gson, converter, OkHttp, ApiService), user storage and
 * UserManager, reporting, and last the scheduler, flag store and router. Most providers are
 * wrapped in DoubleCheck, so each object is made on its first get() and reused. Every unwrapped
 * provider feeds exactly one memoized consumer, except the DataReporter one.
 */
package com.evvera.xyf.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.evvera.xyf.App;
import com.evvera.xyf.AppMembersInjector;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.RequestManagerRetriever;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.ApiServiceFactory;
import com.evvera.xyf.di.module.AppConfigFactory;
import com.evvera.xyf.di.module.AppContextFactory;
import com.evvera.xyf.di.module.AppModule;
import com.evvera.xyf.di.module.ApplicationFactory;
import com.evvera.xyf.di.module.LogTreeFactory;
import com.evvera.xyf.di.module.ActivityHostFactory;
import com.evvera.xyf.di.module.CacheModule;
import com.evvera.xyf.di.module.ConfigModule;
import com.evvera.xyf.di.module.ConverterFactory;
import com.evvera.xyf.di.module.ApiCacheProviderFactory;
import com.evvera.xyf.di.module.GsonModule;
import com.evvera.xyf.di.module.GsonProvider;
import com.evvera.xyf.di.module.RequestManagerRetrieverFactory;
import com.evvera.xyf.di.module.MainSchedulerFactory;
import com.evvera.xyf.di.module.FlagStoreFactory;
import com.evvera.xyf.di.module.NetworkModule;
import com.evvera.xyf.di.module.OkHttpClientFactory;
import com.evvera.xyf.di.module.RepositoryModule;
import com.evvera.xyf.di.module.RetrofitModule;
import com.evvera.xyf.di.module.SchedulerModule;
import com.evvera.xyf.di.module.StatsTrackerFactory;
import com.evvera.xyf.di.module.RouterFactory;
import com.evvera.xyf.di.module.ContextCheckFactory;
import com.evvera.xyf.di.module.UserCacheStoreFactory;
import com.evvera.xyf.di.module.UserManagerModuleFactory;
import com.evvera.xyf.di.module.UserStoreFactory;
import com.evvera.xyf.bootstrap.AppConfigImpl;
import com.evvera.xyf.bootstrap.AppStateManager;
import com.evvera.xyf.bootstrap.AppStateManagerFactory;
import com.evvera.xyf.bootstrap.ContextCacheFactory;
import com.evvera.xyf.bootstrap.DataReporter;
import com.evvera.xyf.bootstrap.DataReporterFactory;
import com.evvera.xyf.bootstrap.DebugGate;
import com.evvera.xyf.bootstrap.DebugGateFactory;
import com.evvera.xyf.bootstrap.NavigationImpl;
import com.evvera.xyf.bootstrap.NavigationImplFactory;
import com.evvera.xyf.bootstrap.RequestManagerFactoryFactory;
import com.evvera.xyf.bootstrap.UserManagerFactory;
import com.evvera.xyf.bootstrap.UserManagerImpl;
import com.evvera.xyf.report.EventReportImpl;
import com.evvera.xyf.report.EventReportImplFactory;
import com.evvera.xyf.model.User;
import com.evvera.xyf.model.UserCache;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Callers create an instance through the public two-argument constructor after filling a Builder's
 * public fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<timber.log.Timber.Tree> logTreeProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<StatsTracker> statsTrackerProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<AppConfigImpl> appConfigImplProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<DataReporter> dataReporterProvider;

  private Provider<ApiCacheProvider> apiCacheProvider;

  private Provider<ContextCheck> contextCheckProvider;

  private Provider<FlagStore> flagStoreProvider;

  private Provider<Router> routerProvider;

  private Provider<RequestManagerRetriever> requestManagerRetrieverProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManagerImpl> userManagerImplProvider;

  private Provider<Storage<User>> userStoreProvider;

  private Provider<Storage<UserCache>> userCacheStoreProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<DebugGate> debugGateProvider;

  private Provider<ActivityHost> activityHostProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<EventReportImpl> eventReportProvider;

  private Provider<NavigationImpl> navigationImplProvider;

  /**
   * Each create(...) receives the provider fields' values at that moment, so moving an assignment
   * below its first use would pass null into that factory. Module fields are read from the builder
   * as they are, with no null check here.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    // One memoized Context; OkHttp, UserManagerImpl, DataReporter and NavigationImpl all read it.
    this.contextProvider = DoubleCheck.provider(AppContextFactory.create(builder.appModule));
    // Unmemoized, but its only consumer is the memoized appConfigProvider below.
    this.appConfigImplProvider = ContextCacheFactory.create(contextProvider);
    // AppConfig comes from NetworkModule, built from the AppConfigImpl, and is memoized; many
    // later providers take it, which is why it is wired this early.
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(builder.networkModule, appConfigImplProvider));
    this.logTreeProvider = DoubleCheck.provider(LogTreeFactory.create(builder.appModule, appConfigProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    // Unmemoized; read only by the memoized activityHostProvider.
    this.appStateManagerProvider = AppStateManagerFactory.create(applicationProvider);
    this.activityHostProvider =
        DoubleCheck.provider(ActivityHostFactory.create(builder.appModule, appStateManagerProvider));
    // The inner factory takes no inputs; the retriever built from it is memoized and goes only to
    // the App.
    this.requestManagerRetrieverProvider =
        DoubleCheck.provider(
            RequestManagerRetrieverFactory.create(builder.appModule, RequestManagerFactoryFactory.create()));
    // The GsonModule held in storageModule supplies one Gson shared by the converter, event
    // reporting and the DataReporter.
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.storageModule));
    this.converterFactoryProvider =
        DoubleCheck.provider(ConverterFactory.create(builder.repositoryModule, gsonProvider));
    // Memoized, so ApiService and the App both receive this same client.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.serviceModule, contextProvider, appConfigProvider));
    // ApiService is assembled from config, converter and client, so those three must be wired
    // first.
    this.apiServiceProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(
                builder.retrofitModule, appConfigProvider, converterFactoryProvider, okHttpClientProvider));
    // Unmemoized; read only by userManagerProvider, and it needs apiServiceProvider already set.
    this.userManagerImplProvider = UserManagerFactory.create(contextProvider, apiServiceProvider);
    // The two stores come from ConfigModule and are memoized separately, one per stored type.
    this.userStoreProvider =
        DoubleCheck.provider(UserStoreFactory.create(builder.configModule, appConfigProvider));
    this.userCacheStoreProvider =
        DoubleCheck.provider(UserCacheStoreFactory.create(builder.configModule, appConfigProvider));
    // AppModule combines the impl and both stores into the single shared UserManager.
    this.userManagerProvider =
        DoubleCheck.provider(
            UserManagerModuleFactory.create(
                builder.appModule, userManagerImplProvider, userStoreProvider, userCacheStoreProvider));
    // Only consumed by the memoized statsTrackerProvider.
    this.eventReportProvider =
        EventReportImplFactory.create(appConfigProvider, apiServiceProvider, gsonProvider, userManagerProvider);
    // Memoized, so the StatsTracker is created once even though eventReportProvider is not.
    this.statsTrackerProvider =
        DoubleCheck.provider(StatsTrackerFactory.create(builder.appModule, eventReportProvider));
    // Not memoized and shared by appMembersInjector and flagStoreProvider. Whether both get one
    // DataReporter depends on DataReporterFactory.
    this.dataReporterProvider =
        DataReporterFactory.create(
            contextProvider, appConfigProvider, userManagerProvider, apiServiceProvider, gsonProvider);
    // The App receives nine providers; the memoized ones resolve to the same objects the getters
    // return.
    this.appMembersInjector =
        AppMembersInjector.create(
            logTreeProvider,
            activityHostProvider,
            appConfigProvider,
            requestManagerRetrieverProvider,
            userManagerProvider,
            apiServiceProvider,
            statsTrackerProvider,
            okHttpClientProvider,
            dataReporterProvider);
    // The SchedulerModule supplies the memoized ApiCacheProvider from AppConfig.
    this.apiCacheProvider =
        DoubleCheck.provider(ApiCacheProviderFactory.create(builder.schedulerModule, appConfigProvider));
    // Unmemoized; read only by the memoized contextCheckProvider.
    this.debugGateProvider = DebugGateFactory.create(appConfigProvider);
    this.contextCheckProvider =
        DoubleCheck.provider(ContextCheckFactory.create(builder.appModule, debugGateProvider));
    // Backs getMainScheduler, which carries the MainScheduler qualifier on the interface.
    this.mainSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(builder.appModule));
    // The FlagStore is memoized and built from the unmemoized DataReporter provider.
    this.flagStoreProvider =
        DoubleCheck.provider(FlagStoreFactory.create(builder.appModule, dataReporterProvider));
    // Unmemoized; its only consumer is the memoized routerProvider.
    this.navigationImplProvider = NavigationImplFactory.create(contextProvider, appConfigProvider);
    this.routerProvider =
        DoubleCheck.provider(RouterFactory.create(builder.appModule, navigationImplProvider));
  }

  // Public entry point for callers that fill in the builder themselves; the byte is unused.
  public DaggerAppComponent(Builder builder, byte unused) {
    // Delegates to the private constructor.
    this(builder);
  }

  /**
   * Each getter returns get() from a memoized provider, so repeated calls on one component return
   * one instance.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(App app) {
    // Sets the App's fields from the nine providers wired above.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public ApiCacheProvider getApiCacheProvider() {
    return apiCacheProvider.get();
  }

  @Override
  public AppConfig getAppConfig() {
    return appConfigProvider.get();
  }

  @Override
  public ActivityHost getActivityHost() {
    return activityHostProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public ContextCheck getContextCheck() {
    return contextCheckProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return mainSchedulerProvider.get();
  }

  /**
   * Despite the name, this returns the memoized FlagStore.
   */
  @Override
  public FlagStore getDataReporter() {
    return flagStoreProvider.get();
  }

  @Override
  public Router getRouter() {
    return routerProvider.get();
  }

  /**
   * Returns a Builder with every module field null; the caller assigns them before passing it to
   * the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the eight module instances that the constructor reads directly.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public SchedulerModule schedulerModule;

    public RetrofitModule retrofitModule;

    /**
     * Holds a CacheModule and is passed only to OkHttpClientFactory.
     */
    public CacheModule serviceModule;

    /**
     * Holds a GsonModule and is passed only to GsonProvider.
     */
    public GsonModule storageModule;

    public RepositoryModule repositoryModule;

    public ConfigModule configModule;

    private Builder() {}
  }
}
