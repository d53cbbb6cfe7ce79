/*
 * Creates Glide image requests tied to an Activity, a support Fragment or a plain Context. The
 * RequestManager comes from Glide.with for that owner. Each load call wraps a fresh request in a
 * new GlideImageLoader.
 */
package com.evvera.xyf.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evvera.xyf.core.ImageLoader;
import com.evvera.xyf.core.ImageRequest;

final class GlideRequestFactory implements ImageLoader {
    private final Context context;
    private final RequestManager requestManager;

    GlideRequestFactory(Activity activity) {
        this.requestManager = Glide.with(activity);
        this.context = activity;
    }

    GlideRequestFactory(Fragment fragment) {
        this.requestManager = Glide.with(fragment);
        // The fragment's Activity serves as the Context for drawables, so the fragment must be
        // attached when this runs.
        this.context = fragment.getActivity();
    }

    GlideRequestFactory(Context context) {
        this.requestManager = Glide.with(context);
        this.context = context;
    }

    @Override
    public final ImageRequest load(String resource) {
        return new GlideImageLoader<>(this.context, this.requestManager.load(resource));
    }
}
