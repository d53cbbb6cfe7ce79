package com.evvera.xyf.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Provides the Android main-thread scheduler (the @MainScheduler binding).
 */
public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  private MainSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(AndroidSchedulers.mainThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new MainSchedulerFactory(module);
  }
}
