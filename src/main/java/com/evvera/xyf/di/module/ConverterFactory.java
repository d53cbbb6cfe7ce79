package com.evvera.xyf.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the converter that reads and writes Retrofit bodies with the app's Gson.
 */
public final class ConverterFactory implements Factory<Converter.Factory> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;

  private ConverterFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(GsonConverterFactory.create(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new ConverterFactory(module, gsonProvider);
  }
}
