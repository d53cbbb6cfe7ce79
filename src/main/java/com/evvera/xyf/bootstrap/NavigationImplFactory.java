/*
 * Dagger factory that builds a new NavigationImpl on each get(), taking Context and AppConfig from
 * their providers at that moment. Instances come only from create(), because the constructor is
 * private. The providers are checked for null only by assert statements.
 */
package com.evvera.xyf.bootstrap;

import android.content.Context;

import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationImplFactory implements Factory<NavigationImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;

  private NavigationImplFactory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override public NavigationImpl get() {
    // Each call yields a fresh instance.
    return new NavigationImpl(contextProvider.get(), appConfigProvider.get());
  }

  public static Factory<NavigationImpl> create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NavigationImplFactory(contextProvider, appConfigProvider);
  }
}
