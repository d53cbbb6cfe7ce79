package com.evvera.xyf.core;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static entry for image loading: get and getFor hand out loaders from factory, which App sets at
 * start.
 */
public final class RequestManagerHolder {

  public static final RequestManagerHolder INSTANCE = new RequestManagerHolder();

  public static RequestManagerRetriever factory;

  private RequestManagerHolder() {
  }

  public static ImageLoader get(Context context) {
    return factory.create(context);
  }

  public static ImageLoader getFor(Fragment fragment) {
    return factory.create(fragment);
  }

  /**
   * Cancels any request still loading into the view.
   */
  public final void clear(ImageView imageView) {
    Glide.clear(imageView);
  }
}
