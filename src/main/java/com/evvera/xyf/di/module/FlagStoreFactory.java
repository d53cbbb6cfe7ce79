package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.DataReporter;
import com.evvera.xyf.core.FlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds FlagStore to DataReporter.
 */
public final class FlagStoreFactory implements Factory<FlagStore> {
  private final AppModule module;
  private final Provider<DataReporter> dataReporterProvider;

  private FlagStoreFactory(AppModule module, Provider<DataReporter> dataReporterProvider) {
    assert module != null;
    this.module = module;
    assert dataReporterProvider != null;
    this.dataReporterProvider = dataReporterProvider;
  }

  @Override
  public FlagStore get() {
    return Preconditions.checkNotNull(dataReporterProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlagStore> create(AppModule module,
      Provider<DataReporter> dataReporterProvider) {
    return new FlagStoreFactory(module, dataReporterProvider);
  }
}
