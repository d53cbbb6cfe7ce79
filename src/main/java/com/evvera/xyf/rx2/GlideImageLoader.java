package com.evvera.xyf.rx2;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.evvera.xyf.R;

/**
 * 图片加载类.
 */

public final class GlideImageLoader implements com.bilibili.boxing.a.c_2 {

  @Override
  public final void a(@NonNull ImageView view, @NonNull String path, int width,
      int height) {
    String url = "file://" + path;
    try {
      g_2.b(view.getContext())
          .a(url)
          .c(
              ContextCompat.getDrawable(view.getContext(), R.drawable.svg_image_default))
          .g()
          .e()
          .a(width, height).a(view);
    } catch (IllegalArgumentException ignored) {
    }
  }

  @Override
  public final void a(@NonNull final ImageView view, @NonNull String path, int width,
      int height, final com.bilibili.boxing.a.a_2 callback) {
    String url = "file://" + path;

    d_2 drawableRequest = g_2.b(view.getContext()).a(url);
    // bitmap request built from the drawable request's parts
    com.bumptech.glide.b_2 request = new com.bumptech.glide.b_2<>(drawableRequest,
        drawableRequest.a, drawableRequest.b, drawableRequest.c);
    if (width > 0 && height > 0) {
      request.a(width, height);
    }
    request.a(
        new com.bumptech.glide.f.d() {
          @Override
          public final boolean a(Exception e) {
            boolean result = false;
            if (callback != null) {
              result = true;
              callback.a(e);
            }
            return result;
          }

          @Override
          public final boolean a(Object resource) {
            Bitmap bitmap = (Bitmap) resource;
            boolean result = false;
            if (bitmap != null && callback != null) {
              view.setImageBitmap(bitmap);
              callback.a();
              result = true;
            }
            return result;
          }
        })
        .a(view);
  }
}
