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

  private EventReportImplFactory(Provider<AppConfig> appConfig2, Provider<ApiService> apiService2,
      Provider<Gson> gson2, Provider<UserManager> userManager2) {
    assert appConfig2 != null;
    this.appConfig = appConfig2;
    assert apiService2 != null;
    this.apiService = apiService2;
    assert gson2 != null;
    this.gson = gson2;
    assert userManager2 != null;
    this.userManager = userManager2;
  }

  public static Factory<EventReportImpl> create(Provider<AppConfig> appConfig2,
      Provider<ApiService> apiService2, Provider<Gson> gson2, Provider<UserManager> userManager2) {
    return new EventReportImplFactory(appConfig2, apiService2, gson2, userManager2);
  }

  @Override public EventReportImpl get() {
    return new EventReportImpl(appConfig.get(), apiService.get(), gson.get(), userManager.get());
  }
}
