package com.evvera.xyf.di.module;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the ApiService with Retrofit against AppConfig.getBaseUrl(), read once when the service
 * is built; a host set later takes effect after the app restarts. Calls run on the io scheduler,
 * since callers subscribe without choosing one.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Converter.Factory> converterFactoryProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ApiServiceFactory(RetrofitModule module, Provider<AppConfig> appConfigProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(new Retrofit.Builder()
        .baseUrl(appConfigProvider.get().getBaseUrl())
        .client(okHttpClientProvider.get())
        .addConverterFactory(converterFactoryProvider.get())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ApiService.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(RetrofitModule module,
      Provider<AppConfig> appConfigProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, appConfigProvider, converterFactoryProvider,
        okHttpClientProvider);
  }
}
