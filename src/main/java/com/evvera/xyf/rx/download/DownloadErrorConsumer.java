/*
 * A single shared RxJava error consumer that logs each Throwable it receives as a warning through
 * Timber; it is meant for use as the onError callback of download subscriptions.
 */
package com.evvera.xyf.rx.download;

/**
 * Passes download errors to the logger.
 */
public final class DownloadErrorConsumer implements io.reactivex.functions.Consumer {

  private static final DownloadErrorConsumer instance = new DownloadErrorConsumer();

  private DownloadErrorConsumer() {

  }

  /**
   * 获取单例
   */
  public static io.reactivex.functions.Consumer getInstance() {
    return instance;
  }

  @Override
  public final void accept(Object o) {
    // The cast assumes only Throwables are passed in, as happens when this is used as an error
    // callback.
    Throwable t = (Throwable) o;
    timber.log.Timber.w(t);
  }
}
