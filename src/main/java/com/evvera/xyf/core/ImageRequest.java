package com.evvera.xyf.core;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * One image request; each call but into configures it and returns it for chaining. Implemented by
 * bootstrap.GlideImageLoader, whose comments tell what each method applies.
 */
public interface ImageRequest {

  ImageRequest placeholder(@DrawableRes int resId);

  ImageRequest error();

  void into(ImageView imageView);

  ImageRequest centerCrop();

  ImageRequest circleCrop();

  ImageRequest skipDiskCacheAndAnimation();

  ImageRequest scaleToFitCenter();
}
