package com.evvera.xyf.di.module;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Provider;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the converter that reads and writes Retrofit bodies with the app's Gson. A reply whose
 * envelope carries a code other than success becomes an ApiException with that code, which the
 * error handlers (rx/BusinessErrorHandler, the presenters' code checks) read.
 */
public final class ConverterFactory implements Factory<Converter.Factory> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;

  private ConverterFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    final GsonConverterFactory gson = GsonConverterFactory.create(gsonProvider.get());
    return Preconditions.checkNotNull(new Converter.Factory() {
      @Override
      public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
          Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate =
            gson.responseBodyConverter(type, annotations, retrofit);
        return body -> {
          Object value = delegate.convert(body);
          if (value instanceof Response && !((Response) value).isSuccess()) {
            Response response = (Response) value;
            throw new ApiException(response.getCode(), response.getMessage(), response.toString());
          }
          return value;
        };
      }

      @Override
      public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type,
          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
      }
    }, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new ConverterFactory(module, gsonProvider);
  }
}
