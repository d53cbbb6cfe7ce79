package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.DebugGate;
import com.evvera.xyf.core.ContextCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ContextCheck to DebugGate.
 */
public final class ContextCheckFactory implements Factory<ContextCheck> {
  private final AppModule module;
  private final Provider<DebugGate> debugGateProvider;

  private ContextCheckFactory(AppModule module, Provider<DebugGate> debugGateProvider) {
    assert module != null;
    this.module = module;
    assert debugGateProvider != null;
    this.debugGateProvider = debugGateProvider;
  }

  @Override
  public ContextCheck get() {
    return Preconditions.checkNotNull(debugGateProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContextCheck> create(AppModule module,
      Provider<DebugGate> debugGateProvider) {
    return new ContextCheckFactory(module, debugGateProvider);
  }
}
