package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.AppConfigImpl;
import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AppConfig to AppConfigImpl.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
  private final NetworkModule module;
  private final Provider<AppConfigImpl> appConfigProvider;

  private AppConfigFactory(NetworkModule module, Provider<AppConfigImpl> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppConfig get() {
    return Preconditions.checkNotNull(appConfigProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfig> create(NetworkModule module,
      Provider<AppConfigImpl> appConfigProvider) {
    return new AppConfigFactory(module, appConfigProvider);
  }
}
