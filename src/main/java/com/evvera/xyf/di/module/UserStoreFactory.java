package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.FileSerializeRepository;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.model.User;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the store that keeps the User in the file "user" of the data directory.
 */
public final class UserStoreFactory implements Factory<Storage<User>> {
  private final ConfigModule module;
  private final Provider<AppConfig> appConfigProvider;

  private UserStoreFactory(ConfigModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Storage<User> get() {
    return Preconditions.checkNotNull(
        new FileSerializeRepository<User>(
            new File(appConfigProvider.get().getDataDir(), "user")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Storage<User>> create(ConfigModule module,
      Provider<AppConfig> appConfigProvider) {
    return new UserStoreFactory(module, appConfigProvider);
  }
}
