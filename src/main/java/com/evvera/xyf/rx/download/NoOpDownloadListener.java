/*
 * A listener that ignores every callback. DownloadInterceptor skips it just as it skips an empty
 * queue, so no progress body is built for it.
 */
package com.evvera.xyf.rx.download;

import java.io.File;

public class NoOpDownloadListener implements DownloadListener {

  public static final NoOpDownloadListener instance = new NoOpDownloadListener();

  @Override
  public final void onProgress(long progress,
      long total) {
  }

  @Override
  public final void onComplete(File file) {
  }

  @Override
  public boolean equals(Object o) {
    // Any instance counts as equal; hashCode returns the class hash so equal instances also hash
    // alike.
    return this == o || o instanceof NoOpDownloadListener;
  }

  @Override
  public int hashCode() {
    return NoOpDownloadListener.class.hashCode();
  }
}
