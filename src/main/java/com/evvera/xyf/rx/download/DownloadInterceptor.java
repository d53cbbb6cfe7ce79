/*
 * An OkHttp network interceptor that attaches the next queued DownloadListener to each response.
 * It does this by wrapping the response body in a ProgressResponseBody, so reading the body
 * reports progress to that listener.
 */
package com.evvera.xyf.rx.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class DownloadInterceptor implements Interceptor {

  private final ApkDownloadManager manager;

  private DownloadInterceptor(ApkDownloadManager manager) {
    this.manager = manager;
  }

  public static Interceptor create(ApkDownloadManager manager) {
    return new DownloadInterceptor(manager);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Response originalResponse = chain.proceed(chain.request());
    // Polling removes the listener. Because network interceptors run once per network hop, a
    // redirect also consumes a listener.
    DownloadListener listener = manager.listeners.poll();
    // An empty queue or the no-op listener leaves the response untouched, so no wrapping cost is
    // paid.
    if (listener == null || listener instanceof NoOpDownloadListener) {
      return originalResponse;
    }
    return originalResponse.newBuilder()
        .body(new ProgressResponseBody(originalResponse.body(), listener))
        .build();
  }
}
