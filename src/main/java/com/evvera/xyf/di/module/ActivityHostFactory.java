package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.AppStateManager;
import com.evvera.xyf.core.ActivityHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ActivityHost to AppStateManager.
 */
public final class ActivityHostFactory implements Factory<ActivityHost> {
  private final AppModule module;
  private final Provider<AppStateManager> appStateManagerProvider;

  private ActivityHostFactory(AppModule module, Provider<AppStateManager> appStateManagerProvider) {
    assert module != null;
    this.module = module;
    assert appStateManagerProvider != null;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public ActivityHost get() {
    return Preconditions.checkNotNull(appStateManagerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityHost> create(AppModule module,
      Provider<AppStateManager> appStateManagerProvider) {
    return new ActivityHostFactory(module, appStateManagerProvider);
  }
}
