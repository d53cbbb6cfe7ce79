package com.evvera.xyf;

import android.app.Activity;
import android.app.Application;

import com.evvera.xyf.bootstrap.DataReporter;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.component.DaggerAppComponent;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.core.RequestManagerRetriever;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.AppModule;
import com.evvera.xyf.di.module.CacheModule;
import com.evvera.xyf.di.module.ConfigModule;
import com.evvera.xyf.di.module.GsonModule;
import com.evvera.xyf.di.module.NetworkModule;
import com.evvera.xyf.di.module.RepositoryModule;
import com.evvera.xyf.di.module.RetrofitModule;
import com.evvera.xyf.di.module.SchedulerModule;
import com.evvera.xyf.event.ReLoginEvent;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Builds the app-wide graph and starts logging, toasts, image loading, event reporting and the
 * user session. The ApiService is built here, against the host AppConfig holds at this point.
 */
public class App extends Application {

  /**
   * Read by BaseActivity and the debug screen to build their components.
   */
  public AppComponent appComponent;

  @Inject Timber.Tree logTree;
  /**
   * Built here so that it tracks activities from the first one on.
   */
  @Inject ActivityHost activityHost;
  @Inject AppConfig appConfig;
  @Inject RequestManagerRetriever requestManagerRetriever;
  @Inject UserManager userManager;
  @Inject ApiService apiService;
  @Inject StatsTracker statsTracker;
  @Inject OkHttpClient okHttpClient;
  @Inject DataReporter dataReporter;

  @Override public void onCreate() {
    super.onCreate();
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appModule = new AppModule(this);
    builder.networkModule = new NetworkModule();
    builder.schedulerModule = new SchedulerModule();
    builder.retrofitModule = new RetrofitModule();
    builder.serviceModule = new CacheModule();
    builder.storageModule = new GsonModule();
    builder.repositoryModule = new RepositoryModule();
    builder.configModule = new ConfigModule();
    appComponent = new DaggerAppComponent(builder, (byte) 0);
    appComponent.inject(this);

    Timber.plant(logTree);
    ToastUtils.init(this);
    RequestManagerHolder.factory = requestManagerRetriever;
    Stats.instance = statsTracker;
    statsTracker.init(this);
    // Loads the stored token (fetching one when none is stored) and the stored user.
    userManager.restoreSession();
    // A session the server no longer accepts (rx/BusinessErrorHandler, ToastErrorHandler) asks the
    // person on the screen in front to log in again.
    RxBus.observe(ReLoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
      Activity activity = activityHost.getActivity();
      if (activity instanceof BaseActivity) {
        ((BaseActivity) activity).showReLogin(null);
      }
    });
  }
}
