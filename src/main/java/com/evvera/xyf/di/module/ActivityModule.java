package com.evvera.xyf.di.module;

import com.evvera.xyf.view.activity.BaseActivity;

import dagger.Module;

/**
 * Holds the activity an activity component injects; ActivityProviderFactory reads it.
 */
@Module
public final class ActivityModule {

  final BaseActivity activity;

  public ActivityModule(BaseActivity activity) {
    this.activity = activity;
  }
}
