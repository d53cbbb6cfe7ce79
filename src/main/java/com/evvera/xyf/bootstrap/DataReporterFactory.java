package com.evvera.xyf.bootstrap;

import android.content.Context;

import com.google.gson.Gson;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DataReporter. Each get() builds a new one; it keeps no state of its own.
 */
public final class DataReporterFactory implements Factory<DataReporter> {
  private final Provider<Context> context;
  private final Provider<AppConfig> appConfig;
  private final Provider<UserManager> userManager;
  private final Provider<ApiService> apiService;
  private final Provider<Gson> gson;

  private DataReporterFactory(Provider<Context> context2, Provider<AppConfig> appConfig2,
      Provider<UserManager> userManager2, Provider<ApiService> apiService2, Provider<Gson> gson2) {
    assert context2 != null;
    this.context = context2;
    assert appConfig2 != null;
    this.appConfig = appConfig2;
    assert userManager2 != null;
    this.userManager = userManager2;
    assert apiService2 != null;
    this.apiService = apiService2;
    assert gson2 != null;
    this.gson = gson2;
  }

  public static Factory<DataReporter> create(Provider<Context> context2,
      Provider<AppConfig> appConfig2, Provider<UserManager> userManager2,
      Provider<ApiService> apiService2, Provider<Gson> gson2) {
    return new DataReporterFactory(context2, appConfig2, userManager2, apiService2, gson2);
  }

  @Override public DataReporter get() {
    return new DataReporter(context.get(), appConfig.get(), userManager.get(), apiService.get(),
        gson.get());
  }
}
