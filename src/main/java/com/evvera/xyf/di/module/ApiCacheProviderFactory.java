package com.evvera.xyf.di.module;

import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.AppConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import javax.inject.Provider;

/**
 * Provides the ApiCacheProvider: each of its methods is served by MemoryCache.
 */
public final class ApiCacheProviderFactory implements Factory<ApiCacheProvider> {
  private final SchedulerModule module;
  private final Provider<AppConfig> appConfigProvider;

  private ApiCacheProviderFactory(SchedulerModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApiCacheProvider get() {
    return Preconditions.checkNotNull((ApiCacheProvider) Proxy.newProxyInstance(
        ApiCacheProvider.class.getClassLoader(), new Class<?>[] { ApiCacheProvider.class },
        new MemoryCache()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCacheProvider> create(SchedulerModule module,
      Provider<AppConfig> appConfigProvider) {
    return new ApiCacheProviderFactory(module, appConfigProvider);
  }

  /**
   * Keeps, in memory, the last value each source emitted, keyed by the method and its arguments
   * other than the source and the EvictProvider. A call returns that value while it is younger
   * than the method's @LifeCache duration and the EvictProvider does not ask to evict; otherwise
   * it returns the source, whose next value replaces the entry.
   */
  static final class MemoryCache implements InvocationHandler {
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (method.getDeclaringClass() == Object.class) {
        return method.invoke(this, args);
      }
      Observable<?> source = Observable.empty();
      boolean evict = false;
      StringBuilder key = new StringBuilder(method.getName());
      for (Object arg : args) {
        if (arg instanceof Observable) {
          source = (Observable<?>) arg;
        } else if (arg instanceof EvictProvider) {
          evict = ((EvictProvider) arg).evict();
        } else {
          key.append('/').append(arg);
        }
      }
      String cacheKey = key.toString();
      LifeCache lifeCache = method.getAnnotation(LifeCache.class);
      long lifeMillis = lifeCache == null ? Long.MAX_VALUE
          : lifeCache.timeUnit().toMillis(lifeCache.duration());
      Entry entry = entries.get(cacheKey);
      if (!evict && entry != null && System.currentTimeMillis() - entry.time < lifeMillis) {
        return Observable.just(entry.value);
      }
      return source.doOnNext(value -> entries.put(cacheKey, new Entry(value)));
    }
  }

  static final class Entry {
    final Object value;
    final long time = System.currentTimeMillis();

    Entry(Object value) {
      this.value = value;
    }
  }
}
