/*
 * Holds dependencies shared by registration code. The constructor injects the context, API
 * service, app config, main scheduler and flag store. view and lifecycleProvider start as null and
 * must be assigned from outside before code such as VersionCheckConsumer uses them.
 */
package com.evvera.xyf.presenter;

import android.content.Context;

import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.view.MainView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class RegisterPresenterBase {
  public MainView view;
  /**
   * Not final, so it can be replaced after injection.
   */
  public Context context;
  public final ApiService apiService;
  public final Scheduler mainScheduler;
  /**
   * Package-private, unlike the other dependencies, so only code in this package can reach it.
   */
  final FlagStore dataReporter;
  public final AppConfig appConfig;

  public com.trello.rxlifecycle2.LifecycleProvider<com.trello.rxlifecycle2.android.ActivityEvent> lifecycleProvider;

  @Inject
  RegisterPresenterBase(
          Context context,
          ApiService apiService,
          AppConfig appConfig,
          @MainScheduler Scheduler mainScheduler,
          FlagStore dataReporter) {
    super();
    this.context = context;
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.dataReporter = dataReporter;
    this.appConfig = appConfig;
  }
}
