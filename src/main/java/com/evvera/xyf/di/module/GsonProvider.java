/*
 * Dagger factory that builds a new Gson on every get call, combining GsonModule's exclusion
 * strategy and null-safe adapter factory with the 0/1 deserializer registered for primitive
 * boolean only, so boxed Boolean fields use Gson's normal handling.
 */
package com.evvera.xyf.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final GsonModule module;

  private GsonProvider(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(new GsonBuilder()
        .setExclusionStrategies(new GsonModule.ExcludeAnnotationStrategy())
        .registerTypeAdapterFactory(new GsonModule.NullSafeAdapterFactory())
        .registerTypeAdapter(boolean.class, BooleanDeserializer.getInstance())
        .create(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(GsonModule module) {
    return new GsonProvider(module);
  }
}
