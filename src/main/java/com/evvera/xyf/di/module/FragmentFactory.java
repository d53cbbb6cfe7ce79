/*
 * Dagger factory whose get returns the fragment stored on the given FragmentModule, throwing a
 * NullPointerException if that field is null. Instances are made only through create.
 */
package com.evvera.xyf.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<Fragment> {

  private final FragmentModule module;

  private FragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {
    return Preconditions.checkNotNull(
        module.fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentFactory(module);
  }
}
