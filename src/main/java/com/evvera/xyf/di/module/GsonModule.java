/*
 * Supplies two Gson hooks used by GsonProvider: an exclusion strategy that drops fields annotated
 * with Exclude, and a factory that wraps each type's normal adapter so malformed input yields null
 * or a fresh object instead of an exception. Reading failures skip the offending value so the
 * reader stays positioned for the next one.
 */
package com.evvera.xyf.di.module;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.evvera.xyf.annotation.Exclude;

import java.io.IOException;

import dagger.Module;

@Module
public final class GsonModule {

  static final class ExcludeAnnotationStrategy implements ExclusionStrategy {

    ExcludeAnnotationStrategy() {
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
      return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
      Exclude exclude = fieldAttributes.getAnnotation(Exclude.class);
      if (exclude != null) {
        return true;
      }
      return false;
    }
  }

  static final class NullSafeAdapterFactory implements TypeAdapterFactory {

    NullSafeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Asks Gson for the adapter it would pick without this factory, so the wrapper does not wrap
      // itself recursively.
      TypeAdapter<T> adapter = gson.getDelegateAdapter(this, typeToken);

      return new TypeAdapter<T>() {
        @Override
        public T read(JsonReader in) throws IOException {
          T o = null;
          try {
            o = adapter.read(in);
          } catch (IOException | IllegalStateException e) {
            in.skipValue();
          } catch (JsonSyntaxException e) {
            in.skipValue();
            // Only a raw class can be instantiated reflectively: a type Foo with a no-arg
            // constructor gets new Foo(), while List<Foo> is not a Class and yields null.
            if (typeToken.getType() instanceof Class) {
              try {
                return ((Class<T>) typeToken.getType()).newInstance();
              } catch (Exception e1) {
                // fall back to null
              }
            }
          } catch (NumberFormatException e) {
            in.skipValue();
          }
          return o;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
          try {
            adapter.write(out, value);
          } catch (IOException e) {
            // On a failed write the same delegate is asked to write null instead.
            adapter.write(out, null);
          }
        }
      };
    }
  }
}
