package com.evvera.xyf.di.module;

import android.content.Context;

import com.evvera.xyf.core.AppConfig;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Provides the HTTP client: every request gets the extra params as headers and the caching rules
 * of CacheModule.CacheInterceptor, whose offline reads are served from a disk cache in the cache
 * directory.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * 10 MiB.
   */
  private static final long CACHE_SIZE = 10 * 1024 * 1024;

  private final CacheModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;

  private OkHttpClientFactory(CacheModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    AppConfig appConfig = appConfigProvider.get();
    return Preconditions.checkNotNull(new OkHttpClient.Builder()
        .cache(new Cache(new File(appConfig.getCacheDir(), "http"), CACHE_SIZE))
        .addInterceptor(new CacheModule.CacheInterceptor(contextProvider.get(), appConfig))
        .build(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(CacheModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new OkHttpClientFactory(module, contextProvider, appConfigProvider);
  }
}
