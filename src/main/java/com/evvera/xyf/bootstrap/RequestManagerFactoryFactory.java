package com.evvera.xyf.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.evvera.xyf.core.ImageLoader;
import com.evvera.xyf.core.RequestManagerRetriever;

import dagger.internal.Factory;

/**
 * Provides the RequestManagerRetriever that hands out Glide-backed loaders (GlideRequestFactory).
 */
public final class RequestManagerFactoryFactory implements Factory<RequestManagerRetriever> {
  private static final RequestManagerFactoryFactory INSTANCE = new RequestManagerFactoryFactory();

  private RequestManagerFactoryFactory() {
  }

  public static Factory<RequestManagerRetriever> create() {
    return INSTANCE;
  }

  @Override public RequestManagerRetriever get() {
    return new RequestManagerRetriever() {
      @Override public ImageLoader create(Activity activity) {
        return new GlideRequestFactory(activity);
      }

      @Override public ImageLoader create(Fragment fragment) {
        return new GlideRequestFactory(fragment);
      }

      @Override public ImageLoader create(Context context) {
        return new GlideRequestFactory(context);
      }
    };
  }
}
