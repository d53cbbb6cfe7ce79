package com.evvera.xyf.report;

import com.google.gson.Gson;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EventReportImpl. Each get() builds a new one; DaggerAppComponent memoizes the
 * binding that uses it.
 */
public final class EventReportImplFactory implements Factory<EventReportImpl> {
  private final Provider<AppConfig> appConfig;
  private final Provider<ApiService> apiService;
  private final Provider<Gson> gson;
  private final Provider<UserManager> userManager;

  private EventReportImplFactory(Provider<AppConfig> appConfig, Provider<ApiService> apiService,
      Provider<Gson> gson, Provider<UserManager> userManager) {
    assert appConfig != null;
    this.appConfig = appConfig;
    assert apiService != null;
    this.apiService = apiService;
    assert gson != null;
    this.gson = gson;
    assert userManager != null;
    this.userManager = userManager;
  }

  public static Factory<EventReportImpl> create(Provider<AppConfig> appConfig,
      Provider<ApiService> apiService, Provider<Gson> gson, Provider<UserManager> userManager) {
    return new EventReportImplFactory(appConfig, apiService, gson, userManager);
  }

  @Override public EventReportImpl get() {
    return new EventReportImpl(appConfig.get(), apiService.get(), gson.get(), userManager.get());
  }
}
