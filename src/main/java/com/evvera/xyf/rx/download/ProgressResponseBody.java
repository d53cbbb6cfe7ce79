package com.evvera.xyf.rx.download;

import b.h;
import b.l;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * A {@link ResponseBody} that reports read progress to a {@link DownloadListener}.
 */
public final class ProgressResponseBody extends ResponseBody {

  ResponseBody delegate;
  DownloadListener listener;
  private b.e bufferedSource;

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
  public final b.e source() {
    if (bufferedSource == null) {
      b.e source = delegate.source();
      bufferedSource = l.a(new h(source) {
        long bytesRead = 0;

        @Override
        public long read(b.c_2 sink, long byteCount) throws IOException {
          long len = super.read(sink, byteCount);
          bytesRead += len != -1 ? len : 0;
          if (listener != null) {
            listener.onProgress(bytesRead, delegate.contentLength());
          }
          return len;
        }
      });
    }
    return bufferedSource;
  }
}
