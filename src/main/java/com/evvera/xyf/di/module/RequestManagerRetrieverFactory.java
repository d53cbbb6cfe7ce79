package com.evvera.xyf.di.module;

import com.evvera.xyf.core.RequestManagerRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the image-loader factory that App hands to RequestManagerHolder.
 */
public final class RequestManagerRetrieverFactory implements Factory<RequestManagerRetriever> {
  private final AppModule module;
  private final Provider<RequestManagerRetriever> retrieverProvider;

  private RequestManagerRetrieverFactory(AppModule module,
      Provider<RequestManagerRetriever> retrieverProvider) {
    assert module != null;
    this.module = module;
    assert retrieverProvider != null;
    this.retrieverProvider = retrieverProvider;
  }

  @Override
  public RequestManagerRetriever get() {
    return Preconditions.checkNotNull(retrieverProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManagerRetriever> create(AppModule module,
      Provider<RequestManagerRetriever> retrieverProvider) {
    return new RequestManagerRetrieverFactory(module, retrieverProvider);
  }
}
