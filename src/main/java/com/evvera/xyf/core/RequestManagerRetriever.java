package com.evvera.xyf.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Makes image loaders bound to an activity, a fragment or a context, whose lifecycle their
 * requests follow. App puts the one from the graph into RequestManagerHolder.factory.
 */
public interface RequestManagerRetriever {

  ImageLoader create(Activity activity);

  ImageLoader create(Fragment fragment);

  ImageLoader create(Context context);
}
