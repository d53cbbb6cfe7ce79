package com.evvera.xyf.di.module;

import com.evvera.xyf.bootstrap.UserManagerImpl;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.User;
import com.evvera.xyf.model.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds UserManager to UserManagerImpl, after giving it its two stores.
 */
public final class UserManagerModuleFactory implements Factory<UserManager> {
  private final AppModule module;
  private final Provider<UserManagerImpl> userManagerImplProvider;
  private final Provider<Storage<User>> userStoreProvider;
  private final Provider<Storage<UserCache>> userCacheStoreProvider;

  private UserManagerModuleFactory(AppModule module,
      Provider<UserManagerImpl> userManagerImplProvider, Provider<Storage<User>> userStoreProvider,
      Provider<Storage<UserCache>> userCacheStoreProvider) {
    assert module != null;
    this.module = module;
    assert userManagerImplProvider != null;
    this.userManagerImplProvider = userManagerImplProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert userCacheStoreProvider != null;
    this.userCacheStoreProvider = userCacheStoreProvider;
  }

  @Override
  public UserManager get() {
    UserManagerImpl userManager = userManagerImplProvider.get();
    userManager.userStore = userStoreProvider.get();
    userManager.userCacheStore = userCacheStoreProvider.get();
    return Preconditions.checkNotNull(userManager,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(AppModule module,
      Provider<UserManagerImpl> userManagerImplProvider, Provider<Storage<User>> userStoreProvider,
      Provider<Storage<UserCache>> userCacheStoreProvider) {
    return new UserManagerModuleFactory(module, userManagerImplProvider, userStoreProvider,
        userCacheStoreProvider);
  }
}
