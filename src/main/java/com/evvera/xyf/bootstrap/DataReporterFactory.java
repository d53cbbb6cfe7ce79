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

  private DataReporterFactory(Provider<Context> context, Provider<AppConfig> appConfig,
      Provider<UserManager> userManager, Provider<ApiService> apiService, Provider<Gson> gson) {
    assert context != null;
    this.context = context;
    assert appConfig != null;
    this.appConfig = appConfig;
    assert userManager != null;
    this.userManager = userManager;
    assert apiService != null;
    this.apiService = apiService;
    assert gson != null;
    this.gson = gson;
  }

  public static Factory<DataReporter> create(Provider<Context> context,
      Provider<AppConfig> appConfig, Provider<UserManager> userManager,
      Provider<ApiService> apiService, Provider<Gson> gson) {
    return new DataReporterFactory(context, appConfig, userManager, apiService, gson);
  }

  @Override public DataReporter get() {
    return new DataReporter(context.get(), appConfig.get(), userManager.get(), apiService.get(),
        gson.get());
  }
}
