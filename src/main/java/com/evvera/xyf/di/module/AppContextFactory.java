package com.evvera.xyf.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the App as the app-wide Context.
 */
public final class AppContextFactory implements Factory<Context> {
  private final AppModule module;

  private AppContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.app,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppContextFactory(module);
  }
}
