package com.evvera.xyf.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * DEFAULT is the loader used where RequestManagerHolder.factory is not set: each request loads
 * its address with Glide, bound to the target view's context, and ignores the options.
 */
public final class RequestManager {

  public static final ImageLoader DEFAULT = resource -> new ImageRequest() {
    @Override public ImageRequest placeholder(int resId) {
      return this;
    }

    @Override public ImageRequest error() {
      return this;
    }

    @Override public void into(ImageView imageView) {
      Glide.with(imageView.getContext()).load(resource).into(imageView);
    }

    @Override public ImageRequest centerCrop() {
      return this;
    }

    @Override public ImageRequest circleCrop() {
      return this;
    }

    @Override public ImageRequest skipDiskCacheAndAnimation() {
      return this;
    }

    @Override public ImageRequest scaleToFitCenter() {
      return this;
    }
  };

  private RequestManager() {
  }
}
