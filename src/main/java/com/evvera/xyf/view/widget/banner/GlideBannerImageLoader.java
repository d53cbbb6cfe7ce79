/*
 * Plugs Glide into the youth banner widget as its image loader, so each banner page loads its path
 * with a cross-fade.
 */
package com.evvera.xyf.view.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 使用Glide实现 图片轮播控件 图片下载逻辑
 */
public final class GlideBannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public final void displayImage(Context context, Object path, View imageView) {

        ImageView image = (ImageView) imageView;
        // Loading through the application context ties the request to the app's lifecycle instead
        // of the caller's activity; a view that is not an ImageView fails at the cast above.
        Glide.with(context.getApplicationContext())
                .load(path)
                .crossFade()
                .into(image);
    }
}
