/*
 * Wraps one Glide request for a single image so callers can configure it through the ImageRequest
 * interface. Each option method changes the wrapped request builder in place and returns this same
 * object, so the calls chain. into hands the configured request to an ImageView and ends the
 * chain. The placeholder and error drawables are resolved against the Context given at
 * construction.
 */
package com.evvera.xyf.bootstrap;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvera.xyf.R;
import com.evvera.xyf.core.ImageRequest;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

final class GlideImageLoader<ModelType> implements ImageRequest {
    private SparseArray<CornerType> cornerMap = new SparseArray<>();
    private Context context;
    private final DrawableTypeRequest<ModelType> requestBuilder;

    GlideImageLoader(Context context, @NonNull DrawableTypeRequest<ModelType> requestBuilder) {
        this.cornerMap.put(1, CornerType.TOP_LEFT);
        this.cornerMap.put(2, CornerType.TOP_RIGHT);
        this.cornerMap.put(3, CornerType.TOP);
        this.cornerMap.put(4, CornerType.BOTTOM_LEFT);
        this.cornerMap.put(5, CornerType.LEFT);
        this.cornerMap.put(6, CornerType.DIAGONAL_FROM_TOP_RIGHT);
        this.cornerMap.put(7, CornerType.OTHER_BOTTOM_RIGHT);
        this.cornerMap.put(8, CornerType.BOTTOM_RIGHT);
        this.cornerMap.put(9, CornerType.DIAGONAL_FROM_TOP_LEFT);
        this.cornerMap.put(10, CornerType.RIGHT);
        this.cornerMap.put(11, CornerType.OTHER_BOTTOM_LEFT);
        this.cornerMap.put(12, CornerType.BOTTOM);
        this.cornerMap.put(13, CornerType.TOP_RIGHT);
        this.cornerMap.put(14, CornerType.TOP_LEFT);
        this.cornerMap.put(15, CornerType.ALL);
        this.context = context;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final ImageRequest placeholder(@DrawableRes int object) {
        // ContextCompat turns the resource id into a Drawable right away, so the id must name a
        // drawable that exists for this Context when the call is made.
        this.requestBuilder.placeholder(ContextCompat.getDrawable(this.context, object));
        return this;
    }


    @Override
    public final ImageRequest error() {
        // Takes no argument: the error image is always the app's svg_image_holder_rect drawable.
        this.requestBuilder.error(ContextCompat.getDrawable(this.context, R.drawable.svg_image_holder_rect));
        return this;
    }

    @Override
    public final void into(ImageView iv) {
        // Builds and starts the load for this view from the options set so far.
        this.requestBuilder.into(iv);
    }

    @Override
    public final ImageRequest centerCrop() {
        this.requestBuilder.centerCrop();
        return this;
    }

    @Override
    public final ImageRequest circleCrop() {
        // Applies a circular crop as a bitmap transformation, built with this loader's Context.
        this.requestBuilder.bitmapTransform(new Transformation[]{new CropCircleTransformation(this.context)});
        return this;
    }

    @Override
    public final ImageRequest skipDiskCacheAndAnimation() {
        // Turns off disk caching for this image and any animation when it is displayed.
        this.requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        this.requestBuilder.dontAnimate();
        return this;
    }

    @Override
    public final ImageRequest scaleToFitCenter() {
        // fitCenter scales the image to fit inside the view bounds while keeping its aspect ratio.
        this.requestBuilder.fitCenter();
        return this;
    }
}
