package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.NavigationImpl;
import com.evvera.xyf.core.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds Router to NavigationImpl.
 */
public final class RouterFactory implements Factory<Router> {
  private final AppModule module;
  private final Provider<NavigationImpl> navigationProvider;

  private RouterFactory(AppModule module, Provider<NavigationImpl> navigationProvider) {
    assert module != null;
    this.module = module;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(navigationProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Router> create(AppModule module,
      Provider<NavigationImpl> navigationProvider) {
    return new RouterFactory(module, navigationProvider);
  }
}
