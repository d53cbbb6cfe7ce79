package com.evvera.xyf.di.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.utils.android.NetUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import dagger.Module;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Module(includes = AppModule.class)
public final class CacheModule {

  static final class CacheInterceptor implements Interceptor {

    private final AppConfig appConfig;
    private final Context context;

    CacheInterceptor(@NonNull Context context, AppConfig appConfig) {
      this.context = context;
      this.appConfig = appConfig;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
      Request request = chain.request();
      Request.Builder builder = request.newBuilder();
      final Headers headers = request.headers();
      // Only the presence of an ignore-user header matters, not its value; it picks which extra
      // parameter set AppConfig returns.
      boolean ignoreUser = headers != null && headers.get("ignore-user") != null;
      Map<String, String> deviceMeta = appConfig.getExtraParams(ignoreUser);
      for (Map.Entry<String, String> entry : deviceMeta.entrySet()) {
        String key = entry.getKey();
        // Null keys and values become empty strings before trimming, and values are URL-encoded as
        // UTF-8, so a space is sent as +.
        if (key == null) {
          key = "";
        }
        key = key.trim();
        String value = entry.getValue();
        if (value == null) {
          value = "";
        }
        value = value.trim();
        builder.header(key, URLEncoder.encode(value, "UTF-8"));
      }

      final Request newRequest = builder.method(request.method(), request.body()).build();

      Request proceedRequest = newRequest;
      // The cache is forced only when offline and the request asked for public caching; other
      // offline requests proceed unchanged.
      if (!NetUtils.isNetworkConnected(context) && newRequest.cacheControl().isPublic()) {
        proceedRequest = newRequest.newBuilder()
            .cacheControl(CacheControl.FORCE_CACHE)
            .build();
      }

      Response originalResponse = chain.proceed(proceedRequest);

      if (NetUtils.isNetworkConnected(context)) {
        // An empty string means the request set no directives, so the response is returned as it
        // came.
        String cacheControl = request.cacheControl().toString();
        if (!TextUtils.isEmpty(cacheControl)) {
          return originalResponse.newBuilder()
              .header("Cache-Control", cacheControl)
              .removeHeader("Pragma")
              .build();
        } else {
          return originalResponse;
        }
      } else {
        // A max-stale of 2419200 seconds lets responses be used up to 28 days stale.
        return originalResponse.newBuilder()
            .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
            .removeHeader("Pragma")
            .build();
      }
    }
  }
}
