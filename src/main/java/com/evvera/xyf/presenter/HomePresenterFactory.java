/*
 * Dagger factory for RegisterPresenterBase. create stores five providers, and each get call pulls
 * a fresh value from every provider and passes them to a new presenter. Unlike the other presenter
 * factories in this package, it runs no members injector after construction.
 */
package com.evvera.xyf.presenter;

import android.content.Context;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<RegisterPresenterBase> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<FlagStore> dataReporterProvider;

  private HomePresenterFactory(
		  Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FlagStore> dataReporterProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
  }

  /**
   * Nothing is cached, so two calls give two presenters, each with its own fetched dependencies.
   */
  @Override
  public RegisterPresenterBase get() {
    // Arguments follow the constructor's parameter order: context, API service, app config,
    // scheduler, then the FlagStore from dataReporterProvider.
    return new RegisterPresenterBase(
        contextProvider.get(),
        apiServiceProvider.get(),
        appConfigProvider.get(),
        schedulerProvider.get(),
        dataReporterProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to get the factory.
   */
  public static Factory<RegisterPresenterBase> create(
		    Provider<Context> contextProvider,
        Provider<ApiService> apiServiceProvider,
        Provider<AppConfig> appConfigProvider,
        Provider<Scheduler> schedulerProvider,
        Provider<FlagStore> dataReporterProvider) {
    return new HomePresenterFactory(contextProvider, apiServiceProvider, appConfigProvider, schedulerProvider, dataReporterProvider);
  }
}
