package com.evvera.xyf.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;

/**
 * Holds the fragment a fragment component injects; FragmentFactory reads it.
 */
@Module
public final class FragmentModule {

  final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }
}
