package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.FileSerializeRepository;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.model.UserCache;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the store that keeps the UserCache in the file "user_cache" of the data directory.
 */
public final class UserCacheStoreFactory implements Factory<Storage<UserCache>> {
  private final ConfigModule module;
  private final Provider<AppConfig> appConfigProvider;

  private UserCacheStoreFactory(ConfigModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Storage<UserCache> get() {
    return Preconditions.checkNotNull(
        new FileSerializeRepository<UserCache>(
            new File(appConfigProvider.get().getDataDir(), "user_cache")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Storage<UserCache>> create(ConfigModule module,
      Provider<AppConfig> appConfigProvider) {
    return new UserCacheStoreFactory(module, appConfigProvider);
  }
}
