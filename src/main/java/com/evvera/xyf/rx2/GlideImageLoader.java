package com.evvera.xyf.rx2;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.evvera.xyf.R;

/**
 * 图片加载类.
 */

public final class GlideImageLoader implements com.bilibili.boxing.loader.IBoxingMediaLoader {

  @Override
  public final void displayThumbnail(@NonNull ImageView view, @NonNull String path, int width,
      int height) {
    String url = "file://" + path;
    // Any IllegalArgumentException raised while building or starting the load is swallowed,
    // leaving the view as it was.
    try {
      Glide.with(view.getContext())
          .load(url)
          .placeholder(
              ContextCompat.getDrawable(view.getContext(), R.drawable.svg_image_default))
          .crossFade()
          .centerCrop()
          .override(width, height).into(view);
    } catch (IllegalArgumentException ignored) {
    }
  }

  @Override
  public final void displayRaw(@NonNull final ImageView view, @NonNull String path, int width,
      int height, final com.bilibili.boxing.loader.IBoxingCallback callback) {
    String url = "file://" + path;

    DrawableTypeRequest drawableRequest = Glide.with(view.getContext()).load(url);
    // bitmap request built from the drawable request
    com.bumptech.glide.BitmapTypeRequest request = drawableRequest.asBitmap();
    // The size is overridden only when both dimensions are positive. For example, 0 × 600 loads
    // the bitmap at Glide's default size.
    if (width > 0 && height > 0) {
      request.override(width, height);
    }
    // In Glide's RequestListener, returning true marks the event as handled, so the target itself
    // is then not updated.
    request.listener(
        new com.bumptech.glide.request.RequestListener() {
          @Override
          public final boolean onException(Exception e, Object model,
              com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
            // Without a callback this returns false, so Glide handles the failure on the view as
            // usual.
            boolean result = false;
            if (callback != null) {
              result = true;
              callback.onFail(e);
            }
            return result;
          }

          @Override
          public final boolean onResourceReady(Object resource, Object model,
              com.bumptech.glide.request.target.Target target, boolean isFromMemoryCache,
              boolean isFirstResource) {
            Bitmap bitmap = (Bitmap) resource;
            boolean result = false;
            // When a callback exists, the bitmap is set on the view here and true is returned.
            // Without a callback, false lets Glide place the resource itself.
            if (bitmap != null && callback != null) {
              view.setImageBitmap(bitmap);
              callback.onSuccess();
              result = true;
            }
            return result;
          }
        })
        .into(view);
  }
}
