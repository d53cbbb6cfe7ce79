/*
 * Wraps a ResponseBody so that every read from its source reports the running byte count and the
 * content length to a DownloadListener. Length and type are delegated unchanged. The wrapping
 * source is created once and cached, so the count keeps growing across repeated source() calls.
 */
package com.evvera.xyf.rx.download;

import okio.ForwardingSource;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * A {@link ResponseBody} that reports read progress to a {@link DownloadListener}.
 */
public final class ProgressResponseBody extends ResponseBody {

  ResponseBody delegate;
  DownloadListener listener;
  private okio.BufferedSource bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody,
      DownloadListener listener) {
    this.delegate = responseBody;
    this.listener = listener;
  }

  @Override
  public final long contentLength() {
    return delegate.contentLength();
  }

  @Override
  public final MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public final okio.BufferedSource source() {
    // Built lazily and kept, so only one counter exists per body and the underlying source is
    // wrapped only once.
    if (bufferedSource == null) {
      okio.BufferedSource source = delegate.source();
      bufferedSource = Okio.buffer(new ForwardingSource(source) {
        long bytesRead = 0;

        @Override
        public long read(okio.Buffer sink, long byteCount) throws IOException {
          long len = super.read(sink, byteCount);
          // End of stream (-1) adds nothing. For example, after reads of 8192 and 1808 bytes the
          // final -1 read reports 10000 again.
          bytesRead += len != -1 ? len : 0;
          if (listener != null) {
            // The total is the delegate's contentLength, which OkHttp reports as -1 when the
            // length is unknown. The callback runs on whatever thread is reading the body.
            listener.onProgress(bytesRead, delegate.contentLength());
          }
          return len;
        }
      });
    }
    return bufferedSource;
  }
}
