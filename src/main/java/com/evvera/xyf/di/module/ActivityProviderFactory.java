package com.evvera.xyf.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the same activity held by the module on every call, with no caching of its own.
 */
public final class ActivityProviderFactory implements Factory<Activity> {

  private final ActivityModule module;

  private ActivityProviderFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityProviderFactory(module);
  }
}
