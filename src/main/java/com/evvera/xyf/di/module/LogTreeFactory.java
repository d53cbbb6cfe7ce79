package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.ReleaseTree;
import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Provides the Timber tree App plants: every level to logcat in a debuggable package, otherwise
 * the ReleaseTree.
 */
public final class LogTreeFactory implements Factory<Timber.Tree> {
  private final AppModule module;
  private final Provider<AppConfig> appConfigProvider;

  private LogTreeFactory(AppModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Timber.Tree get() {
    AppConfig appConfig = appConfigProvider.get();
    return Preconditions.checkNotNull(appConfig.isDebug() ? new Timber.DebugTree()
            : new ReleaseTree(module.app, appConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timber.Tree> create(AppModule module,
      Provider<AppConfig> appConfigProvider) {
    return new LogTreeFactory(module, appConfigProvider);
  }
}
